package unnamed;

/** A Function2 alias (see BinaryAction). */
public interface BiFunction extends BinaryAction {
}

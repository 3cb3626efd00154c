package unnamed;

/** A Function2 alias (see BinaryAction). */
public interface ge extends BinaryAction {
}

package unnamed;

/** A Function2 alias (see BinaryAction). */
public interface v70 extends BinaryAction {
}

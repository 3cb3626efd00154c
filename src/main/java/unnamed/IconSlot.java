package unnamed;

/** A Function2 alias (see BinaryAction). */
public interface IconSlot extends BinaryAction {
}

package unnamed;

/** A Function2 alias (see BinaryAction). */
public interface Slot extends BinaryAction {
}

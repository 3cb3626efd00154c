package unnamed;

/** The Function2 alias most first-commit classes implement; it extends the other Function2 names. */
public interface ComposeFunction extends BiFunction, TwoArgFunction, BinaryAction, Slot, IconSlot {
}

package unnamed;

/** The Function2 alias most of the app's classes implement; it extends the other Function2 names. */
public interface ComposeFunction extends BiFunction, TwoArgFunction, BinaryAction, Slot, IconSlot {
}

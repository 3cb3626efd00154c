package unnamed;

/** The caller a suspended frame returns to; SuspendingFrame only stores it. */
public final class ReceiveHandle {
}

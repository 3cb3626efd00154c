package unnamed;

/** Text or a command waiting to be sent to the field; consumed marks an event already handled. */
public final class PendingKeyState {
    public Object pending;
    public boolean consumed;
}

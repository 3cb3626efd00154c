package unnamed;

/** A back handler and the callback it is registered through. */
public final class BackRegistration {
    public BackCallback handler;
    public BackCallback callback;
}

package unnamed;

/** Removes a back callback from where it was added. */
public final class CallbackCancellable {
    public final BackCallback callback;
    public final CallbackEnabler enabler;

    public CallbackCancellable(BackCallback callback, CallbackEnabler enabler) {
        this.callback = callback;
        this.enabler = enabler;
    }
}

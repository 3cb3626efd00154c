package unnamed;

/** Turns a back callback on and off. */
public final class CallbackEnabler {
    public final BackCallback callback;

    public CallbackEnabler(BackCallback callback) {
        this.callback = callback;
    }
}

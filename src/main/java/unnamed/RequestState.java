package unnamed;

/** A stored sign-in request: the vault (origin), the request (options) and the vault's answer. */
public final class RequestState {
    public final LanClient origin;
    public final PendingPasskeyRequest options;
    public PasskeyRequest response;

    public RequestState(LanClient origin, PendingPasskeyRequest options) {
        this.origin = origin;
        this.options = options;
    }
}

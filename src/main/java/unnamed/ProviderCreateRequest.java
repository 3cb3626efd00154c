package unnamed;

/** A create request and the app that made it. */
public final class ProviderCreateRequest {
    public final CallerInfo callingApp;
    public final CreateRequest request;

    public ProviderCreateRequest(CallerInfo callingApp, CreateRequest request) {
        this.callingApp = callingApp;
        this.request = request;
    }
}

package unnamed;

import androidx.credentials.CreateCredentialRequest;

/** A create request, as androidx parsed it, and the app that made it. */
public final class ProviderCreateRequest {
    public final CallerInfo callingApp;
    public final CreateCredentialRequest request;

    public ProviderCreateRequest(CallerInfo callingApp, CreateCredentialRequest request) {
        this.callingApp = callingApp;
        this.request = request;
    }
}

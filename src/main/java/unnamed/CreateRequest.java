package unnamed;

import android.os.Bundle;

import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreatePasswordRequest;

/** A create-credential request: the credential type and its data. */
public class CreateRequest {
    public final String type;
    public final Bundle data;

    public CreateRequest(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    /**
     * androidx's parsed request as the activity reads it (androidx's request classes are final, and the code
     * reads fields and tests for PasswordCreateRequest): a password request becomes a PasswordCreateRequest.
     */
    public static CreateRequest from(CreateCredentialRequest request) {
        if (request instanceof CreatePasswordRequest) {
            return new PasswordCreateRequest(((CreatePasswordRequest) request).getId(), ((CreatePasswordRequest) request).getPassword(), request.getCredentialData());
        }
        return new CreateRequest(request.getType(), request.getCredentialData());
    }

    /** The bundle form of releases before API 34; this build reads the framework request only, so it throws and the caller cancels. */
    public static ProviderCreateRequest fromBundle(Bundle bundle) {
        throw new IllegalArgumentException("create requests before API 34 are not read");
    }
}

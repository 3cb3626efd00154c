package unnamed;

import android.os.Bundle;

import androidx.credentials.CreateCredentialResponse;

/** androidx's create-credential response (its type and data bundle) under the name the code uses. */
public final class CreationResponse extends CreateCredentialResponse {
    public CreationResponse(String type, Bundle data) {
        super(type, data);
    }
}

package unnamed;

import android.os.Bundle;

/** A passkey option with the website's WebAuthn request JSON. */
public final class BeginPublicKeyOption extends BeginCredentialOption {
    public final String requestJson;

    public BeginPublicKeyOption(String id, Bundle data) {
        super(id, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data);
        requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", "");
    }
}

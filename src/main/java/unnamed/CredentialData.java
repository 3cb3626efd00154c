package unnamed;

import android.os.Bundle;

import androidx.credentials.Credential;

/** androidx's credential (its type and data) handed back to the caller, under the name the activity uses. */
public final class CredentialData extends Credential {
    public CredentialData(String type, Bundle data) {
        super(type, data);
    }
}

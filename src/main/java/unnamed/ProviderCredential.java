package unnamed;

import android.os.Bundle;

import androidx.credentials.Credential;

/** androidx's credential (its type and data) handed back to the caller, under the name CallbackDispatcher uses. */
public final class ProviderCredential extends Credential {
    public ProviderCredential(String type, Bundle data) {
        super(type, data);
    }
}

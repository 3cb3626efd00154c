package unnamed;

import android.os.Bundle;

/** A credential handed back to the caller: its type and data bundle. */
public final class ProviderCredential {
    public final String type;
    public final Bundle data;

    public ProviderCredential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}

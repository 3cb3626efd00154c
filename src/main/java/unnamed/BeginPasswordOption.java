package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** A password option; allowedUserIds empty means any username. */
public final class BeginPasswordOption extends BeginCredentialOption {
    public final Set allowedUserIds;

    public BeginPasswordOption(String id, Bundle data) {
        super(id, "android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
        ArrayList ids = data.getStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS");
        allowedUserIds = ids == null ? new HashSet() : new HashSet(ids);
    }
}

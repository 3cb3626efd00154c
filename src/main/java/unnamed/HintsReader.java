package unnamed;

import android.os.Bundle;

/** Reads a request's display info from its bundle, as androidx.credentials stores it. */
public final class HintsReader {
    public static PasswordHints fromBundle(Bundle data) {
        Bundle info = data.getBundle("androidx.credentials.BUNDLE_KEY_CREDENTIAL_DISPLAY_INFO");
        CharSequence userId = info != null ? info.getCharSequence("androidx.credentials.BUNDLE_KEY_USER_ID") : null;
        if (userId == null) {
            throw new IllegalArgumentException("no display info in the bundle");
        }
        return new PasswordHints(userId.toString());
    }
}

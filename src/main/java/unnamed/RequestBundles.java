package unnamed;

import android.os.Bundle;

/** Reads a create request's display info from its credential data bundle. */
public abstract class RequestBundles {
    /** The display info's user id; IllegalArgumentException when the bundle has no usable one. */
    public static CredentialProviderSupport readUserId(Bundle data) {
        Bundle displayInfo = data.getBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO");
        CharSequence userId = displayInfo == null ? null : displayInfo.getCharSequence("androidx.credentials.BUNDLE_KEY_USER_ID");
        if (userId == null || userId.length() == 0) {
            throw new IllegalArgumentException("user id is missing");
        }
        return new CredentialProviderSupport(userId);
    }
}

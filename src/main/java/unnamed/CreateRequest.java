package unnamed;

import android.os.Bundle;

/** A create-credential request: the credential type and its data. */
public class CreateRequest {
    public final String type;
    public final Bundle data;

    public CreateRequest(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    /** A password request becomes a PasswordCreateRequest; other types stay plain. */
    public static CreateRequest from(String type, Bundle data) {
        if ("android.credentials.TYPE_PASSWORD_CREDENTIAL".equals(type)) {
            return new PasswordCreateRequest(data.getString("androidx.credentials.BUNDLE_KEY_ID"),
                    data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD"), data);
        }
        return new CreateRequest(type, data);
    }

    /** The bundle form of releases before API 34; this build reads the framework request only, so it throws and the caller cancels. */
    public static ProviderCreateRequest fromBundle(Bundle bundle) {
        throw new IllegalArgumentException("create requests before API 34 are not read");
    }
}

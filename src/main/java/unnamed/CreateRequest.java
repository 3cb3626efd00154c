package unnamed;

import android.os.Bundle;

/** The activity's reader of a create request's bundle (the request itself is androidx's CreateCredentialRequest). */
public abstract class CreateRequest {
    /** The bundle form of releases before API 34; this build reads the framework request only, so it throws and the caller cancels. */
    public static ProviderCreateRequest fromBundle(Bundle bundle) {
        throw new IllegalArgumentException("create requests before API 34 are not read");
    }
}

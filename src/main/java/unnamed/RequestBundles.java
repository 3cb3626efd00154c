package unnamed;

import android.os.Bundle;

import androidx.credentials.CreateCredentialRequest;

/** Reads a create request's display info from its credential data bundle, through androidx. */
public abstract class RequestBundles {
    /** The display info's user id; IllegalArgumentException when the bundle has no usable one. */
    public static CredentialProviderSupport readUserId(Bundle data) {
        return new CredentialProviderSupport(CreateCredentialRequest.DisplayInfo.createFrom(data).getUserId());
    }
}

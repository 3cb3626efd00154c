package unnamed;

import android.os.Bundle;

import androidx.credentials.CreateCredentialRequest;

/** Reads a request's display info from its bundle, through androidx. */
public final class HintsReader {
    /** IllegalArgumentException when the bundle has no usable display info. */
    public static PasswordHints fromBundle(Bundle data) {
        return new PasswordHints(CreateCredentialRequest.DisplayInfo.createFrom(data).getUserId().toString());
    }
}

/*
 * Writes create and get credential responses into an Intent as the extras androidx's
 * PendingIntentHandler defines. The provider activity sets this Intent as its result.
 */
package unnamed;

import android.content.Intent;

import androidx.credentials.GetCredentialResponse;
import androidx.credentials.provider.PendingIntentHandler;

/** API 34+: the responses under the provider result extras, through androidx. */
public final class CredentialResponses {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private CredentialResponses() {
    }

    public static void putCreateResponse(Intent intent, CreationResponse response) {
        PendingIntentHandler.setCreateCredentialResponse(intent, response);
    }

    public static void putGetResponse(Intent intent, GetCredentialResponse response) {
        PendingIntentHandler.setGetCredentialResponse(intent, response);
    }
}

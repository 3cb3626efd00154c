package unnamed;

import android.content.Intent;

/** API 34+: the framework response objects under the provider result extras. */
public final class CredentialResponses {
    private CredentialResponses() {
    }

    public static void putCreateResponse(Intent intent, CreationResponse response) {
        intent.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", new android.credentials.CreateCredentialResponse(response.data));
    }

    public static void putGetResponse(Intent intent, CredentialWrapper response) {
        android.credentials.Credential credential = new android.credentials.Credential(response.credential.type, response.credential.data);
        intent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", new android.credentials.GetCredentialResponse(credential));
    }
}

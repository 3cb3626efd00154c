/*
 * Builds a public-key credential request of the androidx credentials type. It checks that the
 * request JSON is non-empty and parses, and marks conditional requests in both bundles.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class PublicKeyCredentialRequest extends CoroutineScopes {
    public static final CredentialProviderSupport defaultParams = new CredentialProviderSupport((byte) 26);
    public final String requestJson;
    public final byte[] data;

    public PublicKeyCredentialRequest(
            String requestJson, byte[] data, boolean createNewTransportManager, boolean displayPromptForConnectionlessTransport,
            CredentialProviderSupport credentialProviderSupport, Bundle credentialData, Bundle candidateQueryData, boolean isConditional) {
        // The superclass receives the fixed credential type string along with the bundles,
        // transport flags and provider support as given.
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", credentialData, candidateQueryData,
                createNewTransportManager, credentialProviderSupport, displayPromptForConnectionlessTransport);
        this.requestJson = requestJson;
        this.data = data;
        // Empty input is rejected before any parse is tried; both checks report the same message.
        if (requestJson.length() == 0) {
            ErrorUtils.illegalArgument("requestJson must not be empty, and must be a valid JSON");
            throw null;
        }
        try {
            // The parse only validates the text; the JSONObject is discarded and requestJson is
            // kept exactly as passed.
            new JSONObject(requestJson);
        } catch (Exception e) {
            ErrorUtils.illegalArgument("requestJson must not be empty, and must be a valid JSON");
            throw null;
        }
        // putBoolean writes into the bundles the caller passed in, so the caller sees the
        // conditional flag as well.
        if (isConditional) {
            candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_CONDITIONAL_REQUEST", true);
            credentialData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_CONDITIONAL_REQUEST", true);
        }
    }
}

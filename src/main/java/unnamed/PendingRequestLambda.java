/*
 * Reads the passkey request carried by the credential activity's intent and turns it into a
 * PendingPasskeyRequest. The activity's purpose picks the branch: a create request counts only
 * when it is a public-key credential request, and a get request takes its first public-key option.
 * With no JSON, no caller, or an origin that cannot be resolved against the app's trusted apps and
 * settings, the result is null.
 */
package unnamed;

import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.GetPublicKeyCredentialOption;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.credentials.CredentialActivity;

import kotlin.jvm.functions.Function0;

/** The activity's passkey request (kind 2): its JSON, client data hash and site, or null when there is none or the origin is refused. */
public final class PendingRequestLambda implements Function0 {
    public final CredentialActivity activity;

    /**
     * kind is accepted but not kept; only the activity is stored.
     */
    public PendingRequestLambda(CredentialActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String requestJson = null;
        byte[] clientDataHash = null;
        CallerInfo caller = null;
        // Any purpose other than these two leaves requestJson null, so invoke returns null.
        String purpose = activity.getPurpose();
        if ("create_passkey".equals(purpose)) {
            ProviderCreateRequest request = Api34Credentials.getCreateRequest(activity.getIntent());
            if (request != null && request.request instanceof CreatePublicKeyCredentialRequest) {
                requestJson = ((CreatePublicKeyCredentialRequest) request.request).getRequestJson();
                clientDataHash = ((CreatePublicKeyCredentialRequest) request.request).getClientDataHash();
                caller = request.callingApp;
            }
        } else if ("passkey".equals(purpose)) {
            ProviderGetRequest request = Api34Credentials.getGetRequest(activity.getIntent());
            if (request != null) {
                // Only the first public-key option is used, and the loop stops there; later
                // options are ignored.
                for (Object option : request.options) {
                    if (option instanceof GetPublicKeyCredentialOption) {
                        requestJson = ((GetPublicKeyCredentialOption) option).getRequestJson();
                        clientDataHash = ((GetPublicKeyCredentialOption) option).getClientDataHash();
                        caller = (CallerInfo) request.callingApp;
                        break;
                    }
                }
            }
        }
        if (requestJson == null || caller == null) {
            return null;
        }
        ZaltaLixApplication app = activity.getZaltaLixApplication();
        // The caller is checked against the app's trusted apps and settings, and a null result
        // means the origin is refused.
        OriginResult origin = PasskeyErrors.resolveOrigin(caller, app.getTrustedApps(), app.getSettings());
        if (origin == null) {
            return null;
        }
        // The chosen passkey's id comes from an intent extra, which is null when the intent has
        // none, as for a create request.
        return new PendingPasskeyRequest(requestJson, activity.getIntent().getStringExtra("com.zaltalix.android.credentials.PASSKEY"),
                new PasskeySite(origin.origin, origin.appId), clientDataHash);
    }
}

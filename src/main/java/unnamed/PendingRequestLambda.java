package unnamed;

import android.os.Bundle;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.credentials.CredentialActivity;

import kotlin.jvm.functions.Function0;

/** The activity's passkey request (kind 2): its JSON, client data hash and site, or null when there is none or the origin is refused. */
public final class PendingRequestLambda implements Function0 {
    public final CredentialActivity activity;

    public PendingRequestLambda(CredentialActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Bundle data = null;
        CallerInfo caller = null;
        String purpose = activity.getPurpose();
        if ("create_passkey".equals(purpose)) {
            ProviderCreateRequest request = Api34Credentials.getCreateRequest(activity.getIntent());
            if (request != null) {
                data = request.request.data;
                caller = request.callingApp;
            }
        } else if ("passkey".equals(purpose)) {
            ProviderGetRequest request = Api34Credentials.getGetRequest(activity.getIntent());
            if (request != null) {
                for (Object option : request.options) {
                    if (option instanceof BeginPublicKeyOption) {
                        data = ((BeginPublicKeyOption) option).candidateQueryData;
                        caller = (CallerInfo) request.callingApp;
                        break;
                    }
                }
            }
        }
        if (data == null || caller == null) {
            return null;
        }
        ZaltaLixApplication app = activity.getZaltaLixApplication();
        OriginResult origin = PasskeyErrors.resolveOrigin(caller, app.getTrustedApps(), app.getSettings());
        if (origin == null) {
            return null;
        }
        return new PendingPasskeyRequest(data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", ""),
                activity.getIntent().getStringExtra("com.zaltalix.android.credentials.PASSKEY"),
                new PasskeySite(origin.origin, origin.appId), data.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH"));
    }
}

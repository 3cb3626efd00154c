package unnamed;

import android.app.PendingIntent;
import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.ClearCredentialStateRequest;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialProviderService;

import com.zaltalix.android.ZaltaLixApplication;

/**
 * The provider's framework callbacks: a query is answered with buildCredentialResponse, a create
 * request with one entry that opens the activity to save or create a passkey, and nothing is kept
 * that a clear would have to forget.
 */
public abstract class CredentialServiceBase extends CredentialProviderService {
    @Override
    public void onBeginGetCredential(BeginGetCredentialRequest request, CancellationSignal signal,
            OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException> callback) {
        ZaltaLixApplication app = (ZaltaLixApplication) getApplication();
        ProviderGetRequest query = Api34Credentials.toRequest(request);
        callback.onResult(Api34Credentials.toFrameworkResponse(CredentialProviderSupport.buildCredentialResponse(this, app, query.callingApp, query)));
    }

    @Override
    public void onBeginCreateCredential(BeginCreateCredentialRequest request, CancellationSignal signal,
            OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException> callback) {
        String purpose;
        if ("android.credentials.TYPE_PASSWORD_CREDENTIAL".equals(request.getType())) {
            purpose = "save";
        } else if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(request.getType())) {
            purpose = "create_passkey";
        } else {
            callback.onError(new CreateCredentialException(CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "unsupported type"));
            return;
        }
        PendingIntent intent = PendingIntents.activity(this, CredentialIntents.intentFor(this, purpose), 301989888);
        String entry = "androidx.credentials.provider.createEntry.SLICE_HINT_";
        CreateEntry createEntry = new CreateEntry(Api34Credentials.slice("CreateEntry")
                .addText("ZaltaLix", null, java.util.Collections.singletonList(entry + "USER_PROVIDER_ACCOUNT_NAME"))
                .addAction(intent, Api34Credentials.slice("CreateEntry").addHints(java.util.Collections.singletonList(entry + "PENDING_INTENT")).build(), null)
                .build());
        callback.onResult(new BeginCreateCredentialResponse.Builder().addCreateEntry(createEntry).build());
    }

    @Override
    public void onClearCredentialState(ClearCredentialStateRequest request, CancellationSignal signal,
            OutcomeReceiver<Void, ClearCredentialStateException> callback) {
        callback.onResult(null);
    }
}

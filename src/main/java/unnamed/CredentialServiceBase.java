/*
 * Handles the credential provider callbacks on androidx's service. A get query is converted by
 * Api34Credentials into the code's own request and answered by CredentialProviderSupport, using
 * the calling app carried in that request. The answer is then converted back to androidx's
 * response. A create request is mapped by its type to an activity purpose and offered as a single
 * entry. A clear request is acknowledged at once. Each callback answers before returning.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.provider.BeginCreateCredentialRequest;
import androidx.credentials.provider.BeginCreateCredentialResponse;
import androidx.credentials.provider.BeginGetCredentialRequest;
import androidx.credentials.provider.BeginGetCredentialResponse;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialProviderService;
import androidx.credentials.provider.ProviderClearCredentialStateRequest;

import com.zaltalix.android.ZaltaLixApplication;

/**
 * The provider's callbacks, on androidx's service (it turns the framework's requests and our responses into
 * each other): a query is answered with buildCredentialResponse, a create request with one entry that opens
 * the activity to save or create a passkey, and nothing is kept that a clear would have to forget.
 */
public abstract class CredentialServiceBase extends CredentialProviderService {
    @Override
    public void onBeginGetCredentialRequest(BeginGetCredentialRequest request, CancellationSignal signal,
            OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException> callback) {
        // The cast requires the running Application to be ZaltaLixApplication; any other
        // application class throws ClassCastException before the callback is answered.
        ZaltaLixApplication app = (ZaltaLixApplication) getApplication();
        ProviderGetRequest query = Api34Credentials.toRequest(request);
        callback.onResult(Api34Credentials.toResponse(CredentialProviderSupport.buildCredentialResponse(this, app, query.callingApp, query)));
    }

    @Override
    public void onBeginCreateCredentialRequest(BeginCreateCredentialRequest request, CancellationSignal signal,
            OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException> callback) {
        // Only these two types get an entry: a password request becomes purpose "save", a
        // public-key request "create_passkey".
        String purpose;
        if ("android.credentials.TYPE_PASSWORD_CREDENTIAL".equals(request.getType())) {
            purpose = "save";
        } else if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(request.getType())) {
            purpose = "create_passkey";
        } else {
            // Any other type is refused with androidx's no-create-option error, so this provider
            // offers nothing for it.
            callback.onError(new CreateCredentialNoCreateOptionException("unsupported type"));
            return;
        }
        // The pending intent opens CredentialActivity with the purpose as the extra
        // CredentialIntents sets.
        PendingIntent intent = PendingIntents.activity(this, CredentialIntents.intentFor(this, purpose), 301989888);
        // One entry, labelled ZaltaLix, is offered. Choosing it fires the pending intent.
        callback.onResult(new BeginCreateCredentialResponse.Builder().addCreateEntry(new CreateEntry.Builder("ZaltaLix", intent).build()).build());
    }

    @Override
    public void onClearCredentialStateRequest(ProviderClearCredentialStateRequest request, CancellationSignal signal,
            OutcomeReceiver<Void, ClearCredentialException> callback) {
        // The result type is Void, so null is the success value.
        callback.onResult(null);
    }
}

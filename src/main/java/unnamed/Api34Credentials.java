/*
 * Converts between the androidx credential-provider types and the app's request and response
 * types. Create and get requests are read from a provider intent, begin-get queries become
 * ProviderGetRequest, and BeginGetResponse lists are built into an androidx response or a
 * framework response.
 */
package unnamed;

import android.content.Intent;

import androidx.credentials.GetCredentialResponse;
import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialRequest;
import androidx.credentials.provider.BeginGetCredentialResponse;
import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.ProviderCreateCredentialRequest;
import androidx.credentials.provider.ProviderGetCredentialRequest;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.ArrayList;

/** The API 34+ side of the provider, through androidx: requests from intents, responses into them. */
public abstract class Api34Credentials {
    public static ProviderCreateRequest getCreateRequest(Intent intent) {
        ProviderCreateCredentialRequest request = PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent);
        // Returns null when the intent carries no create request; otherwise it keeps the caller's
        // info and the calling request.
        return request == null ? null : new ProviderCreateRequest(CallerInfo.from(request.getCallingAppInfo()), request.getCallingRequest());
    }

    /** The final get request; its options are androidx's CredentialOptions. */
    public static ProviderGetRequest getGetRequest(Intent intent) {
        ProviderGetCredentialRequest request = PendingIntentHandler.retrieveProviderGetCredentialRequest(intent);
        // Copies the final request's options into a new ArrayList with the caller's info, or
        // returns null when the intent has no get request.
        return request == null ? null : new ProviderGetRequest(new ArrayList(request.getCredentialOptions()), CallerInfo.from(request.getCallingAppInfo()));
    }

    /** A begin-get query as buildCredentialResponse reads it (its options androidx's BeginGetCredentialOptions). */
    public static ProviderGetRequest toRequest(BeginGetCredentialRequest request) {
        // This produces the same ProviderGetRequest shape as the final request, but its list holds
        // begin-get options instead of credential options.
        return new ProviderGetRequest(new ArrayList(request.getBeginGetCredentialOptions()), CallerInfo.from(request.getCallingAppInfo()));
    }

    public static void setGetCredentialResponse(Intent intent, GetCredentialResponse response) {
        PendingIntentHandler.setGetCredentialResponse(intent, response);
    }

    /** buildCredentialResponse's lists as androidx's response: the entries are androidx's, the actions get their titles here. */
    public static BeginGetCredentialResponse toResponse(BeginGetResponse response) {
        BeginGetCredentialResponse.Builder builder = new BeginGetCredentialResponse.Builder();
        // Each credential entry must be a CredentialEntryData, and its androidx entry is added
        // unchanged.
        for (Object entry : response.credentialEntries) {
            builder.addCredentialEntry(((CredentialEntryData) entry).entry);
        }
        for (Object action : response.actions) {
            // Every search action gets the same fixed title together with its own pending intent
            // and subtitle; every auth action below likewise gets a fixed unlock title.
            builder.addAction(new Action("Search ZaltaLix", ((SearchAction) action).pendingIntent, ((SearchAction) action).subtitle));
        }
        for (Object action : response.authActions) {
            builder.addAuthenticationAction(new AuthenticationAction("Unlock ZaltaLix", ((AuthAction) action).pendingIntent));
        }
        return builder.build();
    }

    public static android.service.credentials.BeginGetCredentialResponse toFrameworkResponse(BeginGetResponse response) {
        // Builds the androidx response first, then lets androidx's BeginGetCredentialUtil convert
        // it to the platform type.
        return BeginGetCredentialUtil.Companion.convertToFrameworkResponse(toResponse(response));
    }
}

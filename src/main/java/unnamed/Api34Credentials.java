package unnamed;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.Intent;
import android.net.Uri;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;
import android.service.credentials.CredentialProviderService;

import java.util.ArrayList;
import java.util.List;

/** The framework (API 34+) side of the provider: requests from intents, responses into them, picker slices. */
public abstract class Api34Credentials {
    static final String HINT = "androidx.credentials.provider.credentialEntry.SLICE_HINT_";

    public static ProviderCreateRequest getCreateRequest(Intent intent) {
        android.service.credentials.CreateCredentialRequest request = intent.getParcelableExtra(
                CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST, android.service.credentials.CreateCredentialRequest.class);
        return request == null ? null
                : new ProviderCreateRequest(CallerInfo.from(request.getCallingAppInfo()), CreateRequest.from(request.getType(), request.getData()));
    }

    public static ProviderGetRequest getGetRequest(Intent intent) {
        android.service.credentials.GetCredentialRequest request = intent.getParcelableExtra(
                CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, android.service.credentials.GetCredentialRequest.class);
        if (request == null) {
            return null;
        }
        ArrayList options = new ArrayList();
        for (android.credentials.CredentialOption option : request.getCredentialOptions()) {
            options.add(BeginCredentialOption.from("", option.getType(), option.getCredentialRetrievalData()));
        }
        return new ProviderGetRequest(options, CallerInfo.from(request.getCallingAppInfo()));
    }

    /** The begin-get query of the framework, as the provider reads it. */
    public static ProviderGetRequest toRequest(android.service.credentials.BeginGetCredentialRequest request) {
        ArrayList options = new ArrayList();
        for (BeginGetCredentialOption option : request.getBeginGetCredentialOptions()) {
            options.add(BeginCredentialOption.from(option.getId(), option.getType(), option.getCandidateQueryData()));
        }
        return new ProviderGetRequest(options, CallerInfo.from(request.getCallingAppInfo()));
    }

    public static void setGetCredentialResponse(Intent intent, ResponseHolder response) {
        intent.putExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE, new android.credentials.GetCredentialResponse(
                new android.credentials.Credential(response.credential.type, response.credential.data)));
    }

    public static BeginGetCredentialResponse toFrameworkResponse(BeginGetResponse response) {
        BeginGetCredentialResponse.Builder builder = new BeginGetCredentialResponse.Builder();
        for (ResponseEntry entry : (List<ResponseEntry>) response.credentialEntries) {
            BeginCredentialOption option = entry.option;
            Slice.Builder slice = slice(entry.type)
                    .addText(entry.typeDisplayName, null, hint("TYPE_DISPLAY_NAME"))
                    .addText(entry.title, null, hint("USER_NAME"))
                    .addText(entry.subtitle, null, hint("CREDENTIAL_TYPE_DISPLAY_NAME"))
                    .addIcon(entry.icon, null, hint("PROFILE_ICON"))
                    .addAction(entry.pendingIntent, new Slice.Builder(Uri.EMPTY, new SliceSpec(entry.type, 1)).addHints(hint("PENDING_INTENT")).build(), null)
                    .addText(option.id, null, hint("OPTION_ID"))
                    .addText(entry.entryGroupId, null, hint("DEDUPLICATION_ID"));
            builder.addCredentialEntry(new CredentialEntry(new BeginGetCredentialOption(option.id, option.type, option.candidateQueryData), slice.build()));
        }
        for (Object action : response.actions) {
            SearchAction search = (SearchAction) action;
            builder.addAction(new android.service.credentials.Action(actionSlice("Search ZaltaLix", search.subtitle, search.pendingIntent)));
        }
        for (Object action : response.authActions) {
            builder.addAuthenticationAction(new android.service.credentials.Action(actionSlice("Unlock ZaltaLix", null, ((AuthAction) action).pendingIntent)));
        }
        return builder.build();
    }

    static Slice.Builder slice(String type) {
        return new Slice.Builder(Uri.EMPTY, new SliceSpec(type, 1));
    }

    static List<String> hint(String name) {
        return java.util.Collections.singletonList(HINT + name);
    }

    static Slice actionSlice(String title, String subtitle, android.app.PendingIntent intent) {
        String action = "androidx.credentials.provider.action.HINT_ACTION_";
        return slice("Action")
                .addText(title, null, java.util.Collections.singletonList(action + "TITLE"))
                .addText(subtitle, null, java.util.Collections.singletonList(action + "SUBTITLE"))
                .addAction(intent, slice("Action").addHints(java.util.Collections.singletonList(action + "PENDING_INTENT")).build(), null)
                .build();
    }
}

/*
 * invoke makes one native call on the client's handle, createPasskey or assertPasskey by isCreate.
 * Both get the client data, the site's origin and host, the hash and the user-verified flag, and
 * assertion also gets the credential id. The returned string array becomes a SuccessResult.
 */
package unnamed;

import com.zaltalix.android.core.Native;

/** The vault's part of a passkey request once the user is verified (or not): create or assert, and report the answer. */
public final class PasskeyVerifyCallback implements Action {
    public final boolean isCreate;
    public final LanClient client;
    public final PendingPasskeyRequest request;
    public final boolean userVerified;

    public PasskeyVerifyCallback(boolean isCreate, LanClient client, PendingPasskeyRequest request, boolean userVerified) {
        this.isCreate = isCreate;
        this.client = client;
        this.request = request;
        this.userVerified = userVerified;
    }

    @Override
    public Object invoke() {
        PasskeySite site = request.site;
        String[] answer = isCreate
                ? Native.createPasskey(client.handle, request.clientData, site.origin, site.host, request.clientDataHash, userVerified)
                : Native.assertPasskey(client.handle, request.clientData, site.origin, site.host, request.clientDataHash, request.credentialId, userVerified);
        // The first element is required; a missing second becomes "", so a one-element answer
        // gives "" as the second part. An empty array throws.
        return new SuccessResult(isCreate, new ServerResponse(answer[0], answer.length > 1 ? answer[1] : ""));
    }
}

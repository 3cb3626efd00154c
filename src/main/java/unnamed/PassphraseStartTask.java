/*
 * Action that starts a passphrase setup on the native vault and returns the client's resulting
 * status. Its byte arrays and flag are fixed at construction, but the account details are read
 * from the shared request reference only when invoke runs, so the reference must hold an
 * AccountInfo by then.
 */
package unnamed;

import com.zaltalix.android.core.Native;

public final class PassphraseStartTask implements Action {

    public final VaultViewModel viewModel;
    public final byte[] recoveryKey;
    public final byte[] salt;
    public final boolean enabled;
    public final Ref request;
    public final byte[] passphrase;

    public PassphraseStartTask(VaultViewModel viewModel, Ref request, byte[] passphrase, byte[] salt,
                               byte[] recoveryKey, boolean enabled) {
        this.viewModel = viewModel;
        this.request = request;
        this.passphrase = passphrase;
        this.salt = salt;
        this.recoveryKey = recoveryKey;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        LanClient client = this.viewModel.client;
        AccountInfo value = (AccountInfo) request.value;
        // getClass() null-checks the client and the request value; a null throws
        // NullPointerException.
        client.getClass();
        value.getClass();
        // Tags are joined with newlines into one string for the native call.
        Native.passphraseStart(client.handle, value.accountName, this.passphrase, this.salt,
                value.isTrusted, value.server, value.username, value.domain, value.region,
                SetUtils.joinToString(value.tags, "\n", null, null, null, 62),
                this.recoveryKey, value.profile, this.enabled);
        return client.getPassphraseStatus();
    }
}

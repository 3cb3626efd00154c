/*
 * Removes one recorded fill-in use of an entry from the native vault. It passes the use's entry,
 * site, app and certificates, then rereads the entry so the entry screen's fill history and
 * passkeys reflect the removal.
 */
package unnamed;

import com.zaltalix.android.core.Native;

/** Kind 1: forgets where this entry was filled in. */
public final class UseLambda implements Action {
    public final VaultViewModel viewModel;
    public final UseEntry use;
    public final byte kind;

    public UseLambda(VaultViewModel viewModel, UseEntry use, byte kind) {
        this.viewModel = viewModel;
        this.use = use;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The certificate list is joined into a single comma-separated string before it is passed
        // to the native call.
        Native.forgetUse(viewModel.lanClient.handle, use.entry, use.site, use.app, Lists.join(use.certificates, ",", null, null, null, 62));
        // Reloads fillHistory, currentEntry and passkeys for this entry.
        viewModel.loadEntryDetails(use.entry);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;

/**
 * Notes a clip put there by someone else, so that clearClipboardIfOwned leaves it alone where the
 * clip has no timestamp to compare.
 */
public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardSyncHelper helper;

    public ClipChangeListener(ClipboardSyncHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipDescription description = helper.clipboardManager.getPrimaryClipDescription();
        if (description == null || !PasswordFormUtilsKt.areEqual(description.getLabel(), "HazelVault")) {
            helper.ignoreClipChange = true;
        }
    }
}

package unnamed;

import com.zaltalix.android.core.Native;

/**
 * Kind 8 marks an entry as leaked (its leak repeats, so it needs a new password again), kind 9 marks
 * its password rolled over; then the leak report is read again. A non-empty answer is an error to show.
 */
public final class MarkLeakedAction implements Action {
    public final VaultViewModel model;
    public final String entryName;
    public final byte kind;

    public MarkLeakedAction(VaultViewModel model, String entryName, byte kind) {
        this.model = model;
        this.entryName = entryName;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String error = Native.markRolledOver(model.lanClient.handle, entryName, kind == 8);
        model.leakReport.setValue(model.lanClient.getLeaks());
        if (error != null && error.length() > 0) {
            model.setNotice(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs one of the wrong-times screen's three actions on the view model bound as receiver, picking
 * the action by tag; the constructor only forwards its arguments to ActionRef.
 */
package unnamed;

import com.zaltalix.android.core.Native;

/** The wrong-times screen's references: 0 dateAsOldest, 1 checkWrongTimesAgain, 2 closeWrongTimes. */
public final class TimeActionRef extends ActionRef {
    public TimeActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public Object invoke() {
        // The bound receiver must be a VaultViewModel, or the cast throws ClassCastException.
        VaultViewModel viewModel = (VaultViewModel) getBoundReceiver();
        // Any tag other than 0 or 1, not only 2, falls to the default close branch.
        switch (tag) {
            case 0:
                viewModel.changeDomain("oldest", null);
                break;
            case 1:
                // The native re-check runs before rejectedChanges is read, so the published list
                // is read after the check; refreshStatus runs last.
                Native.checkRejectedAgain(viewModel.lanClient.handle);
                viewModel.rejectedChanges.setValue(viewModel.lanClient.getRejectedChanges());
                viewModel.refreshStatus();
                break;
            default:
                // the same as the Back of the emptied screen (ViewModelActionCallback 25)
                new ViewModelActionCallback(0, viewModel, VaultViewModel.class, "closeWrongTimes", "closeWrongTimes()V", 0, (byte) 25).invoke();
                break;
        }
        // Kotlin's Unit is returned for every tag.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws an entry's field buttons in the composition passed in. For the password it shows a Show
 * button while the password is hidden, then Copy. Copy hands the chosen field's value and its
 * label to the view model's applyPassword.
 */
package unnamed;

/** The Copy button of an entry's username (0) or password (1), and the password's Show until it is revealed. */
public final class EntryFieldLambda implements ComposableFn {
    public final VaultViewModel viewModel;
    public final EntryData entry;
    public final byte kind;

    public EntryFieldLambda(VaultViewModel viewModel, EntryData entry, byte kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Show sits before Copy and disappears once the view model reports the password revealed.
        if (kind == 1 && !viewModel.isPasswordRevealed()) {
            Forms.secondaryButton("Show", new NativeCommandTask(viewModel, (byte) 23), (Composer) composer, 6);
        }
        Forms.secondaryButton("Copy", () -> {
            if (kind == 0) {
                viewModel.applyPassword(entry.username, "username");
            } else {
                viewModel.applyPassword(entry.password, "password");
            }
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}

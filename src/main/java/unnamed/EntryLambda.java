/*
 * Runs one entry's button press against the view model, picking the action by kind.
 */
package unnamed;

/** An entry's buttons: 0 History (its changes in the edit log), 1 Edit. */
public final class EntryLambda implements Action {
    public final VaultViewModel viewModel;
    public final EntryData entry;
    public final byte kind;

    public EntryLambda(VaultViewModel viewModel, EntryData entry, byte kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 opens the editor, so kind 1 is never checked explicitly.
        if (kind == 0) {
            viewModel.pushScreen(new EntryHistory(entry.name));
        } else {
            viewModel.openEditor(entry.name);
        }
        return kotlin.Unit.INSTANCE;
    }
}

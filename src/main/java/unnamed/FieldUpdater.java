/*
 * Writes text typed on the database screens into the view model, picking the target state by the
 * field code.
 */
package unnamed;

/** The database screens' text setters: 2 new passphrase, 3 its confirmation, 7 unlock passphrase. */
public final class FieldUpdater implements ValueCallback, Lambda2 {
    public final VaultViewModel viewModel;
    public final byte field;

    public FieldUpdater(VaultViewModel viewModel, byte field) {
        this.viewModel = viewModel;
        this.field = field;
    }

    @Override
    public final Object invoke(Object text) {
        // Code 3 writes the confirmation; any other code, such as 2 or 7, writes passphrase.
        if (field == 3) {
            viewModel.passphraseConfirmation.setValue(text);
        } else {
            viewModel.passphrase.setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}

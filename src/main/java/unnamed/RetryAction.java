package unnamed;

/** Tag 20: the text setter of the account password asked again during a passphrase change. */
public final class RetryAction implements Lambda2 {
    public final VaultViewModel viewModel;
    public final byte tag;

    public RetryAction(VaultViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        viewModel.passwordInput.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Kind 1: a tap on the compromised row flips the flag, as its checkbox does (CallbackDispatcher 16). */
public final class ProcessLambda implements Action {
    public final VaultViewModel viewModel;
    public final PassphraseProcess process;
    public final byte kind;

    public ProcessLambda(VaultViewModel viewModel, PassphraseProcess process, byte kind) {
        this.viewModel = viewModel;
        this.process = process;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new UnaryRef(1, viewModel, VaultViewModel.class, "setCompromised", "setCompromised(Z)V", 0, (byte) 16).invoke(!process.compromised);
    }
}

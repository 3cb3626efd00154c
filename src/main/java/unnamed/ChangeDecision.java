package unnamed;

/** A held change's row buttons: kind 0 accepts it, kind 1 discards it. */
public final class ChangeDecision implements Action {
    public final LeakedViewModel viewModel;
    public final HeldChange change;
    public final byte kind;

    public ChangeDecision(LeakedViewModel viewModel, HeldChange change, byte kind) {
        this.viewModel = viewModel;
        this.change = change;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((VaultViewModel) viewModel).loadEntry(change.id, kind == 0);
        return UnitObject.INSTANCE;
    }
}

package unnamed;

/** "Set date…": opens the date editor on this change. */
public final class DateLambda implements Action {
    public final VaultViewModel viewModel;
    public final RejectedChange change;

    public DateLambda(VaultViewModel viewModel, RejectedChange change) {
        this.viewModel = viewModel;
        this.change = change;
    }

    @Override
    public Object invoke() {
        viewModel.dateText.setValue("");
        // Set with the field still empty is answered with its error, so a time is always selected.
        viewModel.selectedTime.setValue(new Timestamp(""));
        viewModel.setPassphraseError(null);
        viewModel.setLockInfo(change);
        return kotlin.Unit.INSTANCE;
    }
}

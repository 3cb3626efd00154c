package unnamed;

/** ScreenLambda's name for the ClickActionHandler kinds. */
public final class ModelAction extends ClickActionHandler implements Action {
    public ModelAction(VaultViewModel viewModel, byte kind) {
        super(viewModel, kind);
    }
}

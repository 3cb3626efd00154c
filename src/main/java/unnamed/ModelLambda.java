/*
 * Composable block, invoked with the composer and change flags, that emits one secondary Copy
 * button. The button's click runs a kind 6 ModelAction on the same view model.
 */
package unnamed;

/** Kind 17: the Copy button of the suggested password (ClickActionHandler 6). */
public final class ModelLambda implements ComposableFn {
    public final VaultViewModel viewModel;
    public final byte kind;

    public ModelLambda(VaultViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Forms.secondaryButton("Copy", new ModelAction(viewModel, (byte) 6), (Composer) composer, 6);
        // Composable lambdas return Unit; the button is emitted as a side effect of the call.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A composable that draws a Copy secondary button; a click hands the one-time code to the view
 * model's applyPassword, tagged "totp".
 */
package unnamed;

/** Kind 8: the Copy button of the one-time code. */
public final class CodeLambda implements ComposableFn {
    public final VaultViewModel viewModel;
    public final TotpCode code;
    public final byte kind;

    public CodeLambda(VaultViewModel viewModel, TotpCode code, byte kind) {
        this.viewModel = viewModel;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The click lambda reads code.code when it is clicked, not at composition; 6 is the
        // changed-flags argument passed to secondaryButton.
        Forms.secondaryButton("Copy", () -> {
            viewModel.applyPassword(code.code, "totp");
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A bound reference whose invoke calls a VaultViewModel method chosen by tag.
 */
package unnamed;

/** The generator's references: 5 and 6 generateSuggestion, 7 applySuggestion. */
public class ActionRef extends ObservedAction implements Action {
    public final byte tag;

    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // The bound receiver must be a VaultViewModel, or this cast throws.
        VaultViewModel viewModel = (VaultViewModel) getBoundReceiver();
        // Tags 5 and 6 both generate a suggestion; any other tag besides 7 does nothing and still
        // returns Unit.
        switch (tag) {
            case 5:
            case 6:
                viewModel.generateSuggestion();
                break;
            case 7:
                viewModel.applySuggestion();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

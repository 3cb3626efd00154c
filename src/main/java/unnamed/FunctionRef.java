/*
 * Lets a bound method reference on VaultViewModel act as an argument-less Action: invoke casts the
 * bound receiver to VaultViewModel, uses tag to choose which view-model call to make, then returns
 * Unit.
 */
package unnamed;

/**
 * The view-model references of the database screens, by the ScopedActionRunnable tags they share:
 * 10 and 11 createDatabase, 12 logout, 14 and 15 unlock. Subclasses pass no tag.
 */
public class FunctionRef extends FunctionRefBase implements Action {
    public final byte tag;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // With no tag given, -1 is stored, which the switch sends to unlock.
        this(arity, receiver, owner, name, signature, flags, (byte) -1);
    }

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.tag = -1;
    }

    @Override
    public Object invoke() {
        VaultViewModel viewModel = (VaultViewModel) getBoundReceiver();
        // Tags 10 and 11 share createDatabase; every other tag, including 14, 15 and -1, falls
        // through to unlock.
        switch (tag) {
            case 10:
            case 11:
                viewModel.createDatabase();
                break;
            case 12:
                viewModel.logout();
                break;
            default:
                viewModel.unlock();
        }
        return kotlin.Unit.INSTANCE;
    }
}

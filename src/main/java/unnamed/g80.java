package unnamed;

/**
 * A base of the app's method references, cast to every Function0 (arity 0) or Function1 name; an ObservedAction
 * too, as CredentialScreenContent casts the DispatchTask that the import screen casts to g80.
 */
public abstract class g80 extends ObservedAction implements ActionCallback, PlacementBlock {
    public g80(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package unnamed;

/**
 * A base of the app's method references, cast to every Function0 (arity 0) or Function1 name; an ObservedAction
 * too, as CredentialScreenContent casts the DispatchTask that the import screen casts to MethodReferenceBase.
 */
public abstract class MethodReferenceBase extends ObservedAction implements Action, Lambda2 {
    public MethodReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package unnamed;

/** ScreenLambda's name for the CallbackDispatcher kinds (12 generator size, 16 compromised). */
public final class UnaryRef extends CallbackDispatcher implements Lambda2 {
    public UnaryRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}

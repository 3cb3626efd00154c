package unnamed;

/** ScreenContent's name for the CallbackDispatcher kinds it casts to MethodReferenceBase (13: skip taken names). */
public final class Callback2 extends MethodReferenceBase {
    private final CallbackDispatcher target;

    public Callback2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new CallbackDispatcher(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}

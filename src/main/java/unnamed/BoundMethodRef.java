package unnamed;


/** A method-reference base whose subclasses read the bound receiver as a field; the screens hold them as ObservedActions. */
public abstract class BoundMethodRef extends ObservedAction {
    protected final Object boundReceiver;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.boundReceiver = receiver;
    }

    /** Subclasses answer under execute, the name their callers use. */
    @Override
    public Object invoke() {
        return invoke();
    }
}

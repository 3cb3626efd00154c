package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A method-reference base whose subclasses read the bound receiver as a field. */
public abstract class BoundMethodRef extends FunctionReferenceImpl implements ActionCallback {
    protected final Object boundReceiver;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.boundReceiver = receiver;
    }
}

package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/** A reference to a no-argument method of its receiver (the name the kind stands for), called when invoked (a MethodReferenceBase: the import screen casts it so). */
public final class DispatchTask extends MethodReferenceBase {
    public final byte kind;

    public DispatchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        try {
            Method method = receiver.getClass().getMethod(getName());
            method.invoke(receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    /** A no-argument reference: as a Function1 it has nothing to call. */
    @Override
    public Object invoke(Object argument) {
        throw new UnsupportedOperationException();
    }
}

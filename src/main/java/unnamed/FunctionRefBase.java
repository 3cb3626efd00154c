package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A base of the app's method references; they are cast to every Function0 name. */
public abstract class FunctionRefBase extends FunctionReferenceImpl implements Action {
    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

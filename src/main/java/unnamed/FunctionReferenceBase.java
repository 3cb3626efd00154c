package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A base of the app's method references (kotlin's FunctionReferenceImpl under another name). */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A base of the app's method references, cast to every Function0 (arity 0) or Function1 name. */
public abstract class g80 extends FunctionReferenceImpl implements ActionCallback, PlacementBlock {
    public g80(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

/*
 * Continuation frame that records the resumed value, marks itself as resumed, passes itself back
 * into its owner's process method and then reports suspension.
 */
package unnamed;

public final class SuspendedCall extends ContinuationBase {

    public final SuspendOwner owner;

    public Object result;

    public int label;

    public SuspendedCall(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets process read the stored result and label.
        this.owner.process(null, this);
        // Returns the suspended marker whatever process did.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}

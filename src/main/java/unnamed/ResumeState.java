/*
 * Continuation frame for a suspending call into RuntimeHelpers.awaitValue: on resumption it keeps
 * the result, sets the top bit of label and calls awaitValue again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeState extends SuspendContinuation {
    public Object result;
    public int label;
    public ValueHolder holder;
    public CoroutineHandle scope;

    public ResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.awaitValue(null, null, this);
    }
}

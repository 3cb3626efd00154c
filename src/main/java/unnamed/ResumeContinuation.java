/*
 * Continuation for a suspending call on a RecompositionOwner: on resumption it stores the result,
 * sets the sign bit of resultFlags and re-enters owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public final RecompositionOwner owner;
    public int resultFlags;
    public Object state;

    public ResumeContinuation(RecompositionOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

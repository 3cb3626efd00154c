/*
 * Continuation frame that stores the resumed value, marks itself as resumed and hands itself to
 * CoroutineIntrinsics.suspendAndResume with two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public ResumingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Whatever suspendAndResume returns is passed back to the caller unchanged.
        return CoroutineIntrinsics.suspendAndResume(null, null, this);
    }
}

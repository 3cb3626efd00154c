package unnamed;

/**
 * Stores the resumed value and re-enters suspendAndResume with itself as the continuation.
 */
public final class ResumingContinuation extends vr {

    public Object result;

    public int label;

    public ResumingContinuation(ur completion) {
        super(completion);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return CoroutineIntrinsics.suspendAndResume(null, null, this);
    }
}

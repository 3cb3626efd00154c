package unnamed;

/**
 * A fling in three suspending stages: the dispatcher's pre-step, the fling itself, the dispatcher's
 * post-step. Each returns the velocity it consumed as a PackedValue (or COROUTINE_SUSPENDED).
 * The job is typed SuspendLambda, not Continuation, so Kotlin does not take the steps for suspend
 * functions and DurationSumJob can pass itself.
 */
public interface StagedProcessor {
    Object preProcess(long available, SuspendLambda job);

    Object process(long available, SuspendLambda job);

    Object postProcess(long consumed, long available, SuspendLambda job);

    /** The processor that runs the pre- and post-steps: by default this one. */
    default StagedProcessor getDispatcher() {
        return this;
    }
}

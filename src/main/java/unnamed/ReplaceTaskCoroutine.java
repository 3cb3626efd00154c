/*
 * A two-step state machine in which label 0 cancels and joins the previous task and label 1 runs
 * the holder's work with the scope that create captured. Case 0 falls through into case 1 when the
 * join does not suspend. When it does suspend, the resumed call re-enters at label 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/** Kind 4: the task that replaces a slot's previous one: it waits for that one to stop, then runs the slot's work. */
public final class ReplaceTaskCoroutine extends SuspendLambda implements Function2 {
    public final ActiveTask previous;
    public final TaskHolder holder;
    public final byte kind;
    public Object scope;
    /**
     * The resume point: 0 before the cancel, 1 before the work, 2 once the work has started.
     */
    public int label;

    public ReplaceTaskCoroutine(ActiveTask previous, TaskHolder holder, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ReplaceTaskCoroutine coroutine = new ReplaceTaskCoroutine(previous, holder, completion, kind);
        // The scope is kept so that work started after a resume still gets it.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReplaceTaskCoroutine) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
        case 0:
            label = 1;
            // A null previous means there is nothing to wait for, and the work starts at once.
            if (previous != null && JobKt.cancelAndJoin(previous, this) == suspended) {
                return suspended;
            }
        // label is raised before each call, so a resume skips the step that already ran.
        case 1:
            label = 2;
            Object done = holder.work.invoke(scope, this);
            if (done == suspended) {
                return suspended;
            }
            return done;
        default:
            // Reached only after the work suspended: the value it resumes with is its result and
            // is returned as is.
            return result;
        }
    }
}

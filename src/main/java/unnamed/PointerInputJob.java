/*
 * A coroutine body in Kotlin's suspend-lambda form: create copies it onto a new continuation,
 * invoke builds that copy and starts it, and invokeSuspend calls the block once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Runs a pointer block on its scope for the active request, inside coroutineScope. */
public final class PointerInputJob extends SuspendLambda implements Function2 {
    public final PointerInputScope scope;
    public final PointerTarget block;
    public final ActiveRequest request;
    /**
     * 0 before the block starts and 1 after it; resuming at 1 only returns Unit.
     */
    public int label;

    public PointerInputJob(PointerInputScope scope, PointerTarget block, ActiveRequest request, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.block = block;
        this.request = request;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PointerInputJob(scope, block, request, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        // The coroutine scope argument reaches create but is not used there.
        return ((PointerInputJob) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before the label is checked.
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // When the block suspends, the marker is passed up, and the later resume finishes
            // through the label 1 path.
            if (block.invoke(scope, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument suspend lambda that calls block with the scope it was created with, then finishes
 * with Unit without ever suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 7: runs block in a launched coroutine, with the coroutine's scope. */
public final class SuspendBlock extends SuspendLambda implements Function2 {
    public final Lambda2 block;
    public final byte kind;
    public Object scope;

    public SuspendBlock(Lambda2 block, Continuation completion, byte kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope is kept on the new instance because invokeSuspend hands it to block.
        SuspendBlock task = new SuspendBlock(block, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown before block runs.
        ResultChecks.throwOnFailure(result);
        block.invoke(scope);
        return kotlin.Unit.INSTANCE;
    }
}

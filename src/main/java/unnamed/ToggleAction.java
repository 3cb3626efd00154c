/*
 * A suspend lambda that, when run, only makes its controller refresh its state and then finishes
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched when the toggle turns on; the on-state needs no further work here. */
public final class ToggleAction extends SuspendLambda implements Function2 {
    public final ToggleController controller;
    public final byte kind;

    public ToggleAction(ToggleController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Builds a fresh instance bound to the new continuation, copying controller and kind; the
        // value argument is dropped.
        return new ToggleAction(controller, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleAction) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before refreshState runs.
        ResultChecks.throwOnFailure(result);
        // refreshState sets visible from whether the controller has a handle.
        controller.refreshState();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Pointer input handler that runs a PointerInputJob built from the scope, handler block and stored
 * request through CoroutineUtils.call. If that call suspends, the COROUTINE_SUSPENDED marker is
 * passed back so the calling coroutine suspends too; otherwise Unit is returned and the call's own
 * result is dropped.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final ActiveRequest activeRequest;
    public final PointerTarget handlerBlock;

    public SuspendPointerHandler(PointerTarget pointerTarget, ActiveRequest activeRequest) {
        this.handlerBlock = pointerTarget;
        this.activeRequest = activeRequest;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        ActiveRequest activeRequest = this.activeRequest;
        // The job receives null as its last argument.
        Object call = CoroutineUtils.call(new PointerInputJob(pointerInputScope, this.handlerBlock, activeRequest, null), continuation);
        if (call == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return call;
        }
        return Unit.INSTANCE;
    }
}

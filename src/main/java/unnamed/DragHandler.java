package unnamed;

/**
 * The pointer block of a drag: kept with its scope, drag holder, position and callback. Nothing
 * builds the pointer modifier that runs it, so it only waits for its cancellation.
 */
public final class DragHandler implements PointerInputEventHandler {
    public final TaskScope scope;
    public final MutableValue drag;
    public final ScrollPosition position;
    public final MutableValue callback;

    public DragHandler(TaskScope scope, MutableValue drag, ScrollPosition position, MutableValue callback) {
        this.scope = scope;
        this.drag = drag;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}

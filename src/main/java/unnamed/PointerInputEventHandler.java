package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A pointerInput block: the suspend function (pointer scope, continuation). An implementer overrides
 * either form; each default calls the other.
 */
public interface PointerInputEventHandler extends kotlin.jvm.functions.Function2 {
    default Object invoke(PointerInputScope scope, Continuation continuation) {
        return invoke((Object) scope, (Object) continuation);
    }

    @Override
    default Object invoke(Object scope, Object continuation) {
        return invoke((PointerInputScope) scope, (Continuation) continuation);
    }
}

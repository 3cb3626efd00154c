package unnamed;

/** A pointerInput block: the suspend function (pointer scope, continuation). */
public interface PointerInputEventHandler extends kotlin.jvm.functions.Function2 {
}

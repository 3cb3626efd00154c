package unnamed;

/** A pointer block: suspend (PointerInputScope) -> Unit. */
public interface PointerTarget extends kotlin.jvm.functions.Function2 {
}

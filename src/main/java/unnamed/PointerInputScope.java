package unnamed;

/** Compose's PointerInputScope under the first commit's name. */
public interface PointerInputScope extends androidx.compose.ui.input.pointer.PointerInputScope {
}

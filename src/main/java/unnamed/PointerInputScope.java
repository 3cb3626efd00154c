package unnamed;

/** Compose's PointerInputScope under the app's name. */
public interface PointerInputScope extends androidx.compose.ui.input.pointer.PointerInputScope {
}

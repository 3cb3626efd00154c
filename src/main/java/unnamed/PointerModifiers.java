package unnamed;

import androidx.compose.ui.Modifier;

/** pointerInput keyed on one value; the handler is the suspend block run with the pointer scope. */
public abstract class PointerModifiers {
    public static final AnyModifier of(Modifier m, Object key, Object handler) {
        return new AnyModifier(FoundationKt.pointerInput(m, key, handler));
    }
}

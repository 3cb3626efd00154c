package unnamed;

/** The modifier element that carries a callback. */
public final class CallbackModifier implements androidx.compose.ui.Modifier.Element {
    public final ModifierCallback callback;

    public CallbackModifier(ModifierCallback callback) {
        this.callback = callback;
    }
}

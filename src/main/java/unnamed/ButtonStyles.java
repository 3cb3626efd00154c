package unnamed;

public abstract class ButtonStyles {
    public static final androidx.compose.material3.ButtonColors tonal(Composer2 composer) {
        return ControlsKt.tonalColors(composer.real, 0);
    }
}

package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Snackbars {
    /** A Surface of the given colour; its content colour follows contentColorFor. */
    public static final void show(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        ControlsKt.surface(modifier, color, content, composer.real, 0);
    }
}

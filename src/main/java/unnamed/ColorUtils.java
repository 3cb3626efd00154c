package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ColorUtils {
    /** Packs a 0xAARRGGBB colour the way Color does. */
    public static final long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static final long fromArgb(long argb) {
        return color(argb);
    }

    /** Checkbox; bit 8 of defaults leaves enabled at true. */
    public static final void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        ControlsKt.checkbox(checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled, composer.real, 0);
    }

    /** HorizontalDivider; bits 2 and 4 of defaults leave thickness and colour at the theme's. */
    public static final void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ControlsKt.divider(modifier, (defaults & 2) != 0 ? Float.NaN : thickness, (defaults & 4) != 0 ? Defaults.UNSPECIFIED : color, composer.real, 0);
    }

    public static final void spacer(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static final AnyModifier background(Modifier m, long color, Object shape) {
        return Backgrounds.background(m, color, shape);
    }

    /** A tinted fill: the colour over the modifier's bounds. */
    public static final AnyModifier tint(Modifier m, long color, Object shape) {
        return Backgrounds.background(m, color, shape);
    }

    public static final StackTraceElement[] EMPTY_FRAMES = new StackTraceElement[0];
}

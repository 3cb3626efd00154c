package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class Defaults {
    /** Color.Unspecified's packed value. */
    public static final long UNSPECIFIED = 16L;
    /** Read before UNSPECIFIED by BrushStyle; no meaning of its own. */
    public static final int MARKER = 0;
    public static final long BLACK = ColorUtils.color(0xFF000000L);
    /** Light backgrounds and the dark text drawn on them. */
    public static final long neutral = ColorUtils.color(0xFFFFFFFFL);
    public static final long contrast = ColorUtils.color(0xFF000000L);

    public static final long withAlpha(float alpha, long color) {
        return ThemesKt.withAlpha(alpha, color);
    }

    public static final void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        ControlsKt.radioButton(selected, onClick, modifier, enabled, composer.real, 0);
    }

    /** A packed colour's red, green and blue (the components VGroup compares). */
    public static final float primaryComponent(long color) {
        return android.graphics.Color.red(color);
    }

    public static final float secondaryComponent(long color) {
        return android.graphics.Color.green(color);
    }

    public static final float tertiaryComponent(long color) {
        return android.graphics.Color.blue(color);
    }
}

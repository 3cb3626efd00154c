package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class Defaults {
    /** Color.Unspecified's packed value. */
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = ColorUtils.color(0xFF000000L);
    /** Light backgrounds and the dark text drawn on them. */
    public static final long neutral = ColorUtils.color(0xFFFFFFFFL);
    public static final long contrast = ColorUtils.color(0xFF000000L);

    public static final long withAlpha(float alpha, long color) {
        return ThemesKt.withAlpha(alpha, color);
    }

    public static final void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors, Composer2 composer, int changed) {
        ControlsKt.radioButton(selected, onClick, modifier, enabled, composer.real, 0);
    }
}

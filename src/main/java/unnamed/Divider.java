package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Progress indicators, despite the name. */
public abstract class Divider {
    /** Indeterminate CircularProgressIndicator; defaults bits 2, 4, 8 leave colour, stroke and track. */
    public static final void render(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, Composer composer, int changed, int defaults) {
        ControlsKt.spinner(modifier, (defaults & 2) != 0 ? Defaults.UNSPECIFIED : color, (defaults & 4) != 0 ? Float.NaN : strokeWidth,
                (defaults & 8) != 0 ? Defaults.UNSPECIFIED : trackColor, composer.real, 0);
    }

    /** LinearProgressIndicator showing progress.invoke(); 0L colours take the theme's. */
    public static final void progress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gap, Object drawStop, Composer composer, int changed) {
        ControlsKt.linearProgress(progress, modifier, color == 0L ? Defaults.UNSPECIFIED : color, trackColor == 0L ? Defaults.UNSPECIFIED : trackColor, composer.real, 0);
    }
}

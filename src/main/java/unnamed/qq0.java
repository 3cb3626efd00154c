package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class qq0 {
    /** Checkbox. */
    public static final void b(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer2 composer, int changed, int defaults) {
        ColorUtils.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}

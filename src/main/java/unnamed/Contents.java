package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class Contents {
    public static final void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer2 composer, int changed, int defaults) {
        ColorUtils.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }

    public static final void divider(Modifier modifier, float thickness, long color, Composer2 composer, int changed, int defaults) {
        ColorUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static final AnyModifier background(Modifier m, long color, Object shape) {
        return Backgrounds.background(m, color, shape);
    }
}

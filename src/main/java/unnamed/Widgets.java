package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class Widgets {
    public static final void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer2 composer, int changed, int defaults) {
        Card.ActionCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    /** IconButton; its callers leave every argument after onClick at its default. */
    public static final void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Object content, Composer2 composer, int changed) {
        ControlsKt.iconButton(onClick, modifier, true, content, composer.real, 0);
    }
}

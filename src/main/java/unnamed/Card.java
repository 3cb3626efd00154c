package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The buttons and the card. The last int of the masked forms has one bit per defaulted argument;
 * bit 2 is enabled. render has no mask: its callers leave every argument after onClick at its
 * default.
 */
public abstract class Card {
    /** TextButton. */
    public static final void render(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Composer2 composer, int changed) {
        ControlsKt.button(onClick, modifier, true, null, 2, content, composer.real, 0);
    }

    /** Filled button with enabled given. */
    public static final void toggle(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer2 composer, int changed) {
        ControlsKt.button(onClick, modifier, enabled, null, 0, content, composer.real, 0);
    }

    /** Outlined button. */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, Composer2 composer, int changed, int defaults) {
        ControlsKt.button(onClick, modifier, (defaults & 4) != 0 || enabled, null, 1, content, composer.real, 0);
    }

    /** Filled button; colors, when given, are ButtonStyles.tonal's. */
    public static final void ActionCard(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer2 composer, int changed, int defaults) {
        ControlsKt.button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, 0, content, composer.real, 0);
    }

    public static final void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer2 composer, int changed, int defaults) {
        ActionCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    public static final void lockCard(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer2 composer, int changed, int defaults) {
        ActionCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    /** Card with the given colours and border (bit 1 of defaults leaves the default colours). */
    public static final void surface(Modifier modifier, Object shape, CardColorSet colors, Object elevation, BorderSpec border, Object content, Composer2 composer, int changed, int defaults) {
        long[] c = colors == null ? null : new long[]{colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor};
        ControlsKt.card(modifier, c, border == null ? Float.NaN : border.width, border == null ? 0L : border.brush.color, content, composer.real, 0);
    }
}

/*
 * Static forwarders and shared composable constants. checkbox and divider pass every argument
 * unchanged to ColorUtils, and background passes its arguments to Backgrounds, so defaults and
 * masks are interpreted there. The ComposableBlock fields are each built once, when the class
 * loads, around a PasswordScreenLambda picked by its byte kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class Contents {
    public static final void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        ColorUtils.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }

    /**
     * thickness and the packed colour are not checked here; ColorUtils.divider receives them as
     * given.
     */
    public static final void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ColorUtils.divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static final AnyModifier background(Modifier m, long color, Object shape) {
        return Backgrounds.background(m, color, shape);
    }

    // Button contents: PasswordScreenLambda's labels, as the composable singletons they were.
    public static final ComposableBlock APPLY_CONTENT = new ComposableBlock(-1409531911, false, new PasswordScreenLambda((byte) 13));
    /**
     * Each block pairs its own fixed key with a distinct PasswordScreenLambda kind, 15 to 18 on
     * these lines, so no two constants share a key.
     */
    public static final ComposableBlock FORGET_USE_ICON = new ComposableBlock(1286476215, false, new PasswordScreenLambda((byte) 15));
    public static final ComposableBlock FORGET_PASSKEYS_ICON = new ComposableBlock(-318719785, false, new PasswordScreenLambda((byte) 16));
    public static final ComposableBlock ENTRY_ICON = new ComposableBlock(1553262570, false, new PasswordScreenLambda((byte) 17));
    public static final ComposableBlock ENTRY_BUTTON_CONTENT = new ComposableBlock(-1057432918, false, new PasswordScreenLambda((byte) 18));
}

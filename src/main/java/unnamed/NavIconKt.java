/*
 * Composable icon wrapper that forwards to ControlsKt.icon with the real composer. It substitutes
 * Defaults.UNSPECIFIED for a 0 tint and always passes 0 as the changed flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class NavIconKt {
    /** Icon; a 0 tint takes the content colour. */
    public static final void NavIcon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed) {
        ControlsKt.icon(icon, description, modifier, tint == 0L ? Defaults.UNSPECIFIED : tint, composer.real, 0);
    }
}

/*
 * Forwards a list item's headline, slots and modifier to ControlsKt.listItem with the real
 * composer; changed and defaults are not forwarded, and 0 goes in their place.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ListItems {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing). */
    public static final void item(Object headline, Modifier modifier, Object overline, Object supporting, Object leading, Object trailing, Composer composer, int changed, int defaults) {
        ControlsKt.listItem(headline, modifier, overline, supporting, leading, trailing, composer.real, 0);
    }
}

/*
 * Another name for ListItems.item: every argument, including the composer and both flag values,
 * passes unchanged to that method.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ListRows {
    public static final void item(Object headline, Modifier modifier, Object overline, Object supporting, Object leading, Object trailing, Composer composer, int changed, int defaults) {
        ListItems.item(headline, modifier, overline, supporting, leading, trailing, composer, changed, defaults);
    }
}

/*
 * Forwards a spacer call to Spacer.place with the composer and modifier unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Gaps {
    public static final void spacer(Composer composer, Modifier modifier) {
        Spacer.place(composer, modifier);
    }
}

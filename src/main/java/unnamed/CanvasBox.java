/*
 * Draws by handing the modifier, composer and changed flags straight to Icons.draw.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class CanvasBox {
    public static final void draw(Modifier modifier, Composer composer, int changed) {
        Icons.draw(modifier, composer, changed);
    }
}

/*
 * Gives a modifier a fixed size by forwarding to LayoutSizeModifiers.size.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class SizeModifiers {
    public static final AnyModifier withSize(Modifier m, float size) {
        return LayoutSizeModifiers.size(m, size);
    }
}

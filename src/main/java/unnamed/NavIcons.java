/*
 * Static ImageVector constants taken from the material Icons.Filled set. Each field is read once
 * when the class initializes and is then shared by every caller instead of being looked up again.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The top bar's icons, from the material icon set. */
public abstract class NavIcons {
    public static final ImageVector BACK = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    public static final ImageVector MENU = MenuKt.getMenu(Icons.Filled.INSTANCE);
    public static final ImageVector ADD = AddKt.getAdd(Icons.Filled.INSTANCE);
}

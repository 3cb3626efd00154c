/*
 * Static forwarders for padding modifiers and for the online sync login form, added to what
 * Effects provides.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class UiKit extends Effects {
    public static final AnyModifier padding(Modifier m, float all) {
        return Padding.padding(m, all);
    }

    public static final AnyModifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        // The horizontal value pads left and right, and the vertical value pads top and bottom.
        return Padding.symmetric(m, horizontal, vertical);
    }

    /** The online sync login form (the Welcome screen shows the same one). */
    public static final void loginForm(VaultViewModel viewModel, boolean standalone, Composer composer, int changed) {
        // Drawn by StreamUtils.showLoginForm, which receives standalone and changed unchanged.
        StreamUtils.showLoginForm(viewModel, standalone, composer, changed);
    }
}

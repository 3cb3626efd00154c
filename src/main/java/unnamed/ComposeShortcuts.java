/*
 * Shortcuts over Effects that pass padding and graphics-layer modifiers on to Padding and Compose,
 * and show the login form through StreamUtils.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ComposeShortcuts extends Effects {
    /**
     * defaults goes on untouched, so Padding reads the bit mask itself.
     */
    public static final AnyModifier symmetricPadding(Modifier m, float horizontal, float vertical, int defaults) {
        return Padding.symmetric(m, horizontal, vertical, defaults);
    }

    public static final AnyModifier padding(Modifier m, float start, float top, float end, int defaults) {
        return Padding.padding(m, start, top, end, defaults);
    }

    /** graphicsLayer: the block sets the layer's properties. */
    public static final AnyModifier graphicsLayer(Modifier m, Function1 block) {
        return new AnyModifier(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(m, block));
    }

    /** The online account's login form (ThrowingFunction kind 0). */
    public static final void showLoginForm(LeakedViewModel viewModel, boolean standalone, Composer composer, int changed) {
        // The cast throws ClassCastException unless the view model is a VaultViewModel.
        StreamUtils.showLoginForm((VaultViewModel) viewModel, standalone, composer, changed);
    }
}

/*
 * Holds a shared composable block that draws a Divider with default arguments, and a helper that
 * wraps foundation's insetsPadding in an AnyModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

public abstract class ScreenParts {
    /** A spinner, shown while the passkey dialog's work runs. */
    public static final ComposableBlock progressContent = new ComposableBlock(-1826151245, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                // The 63 sets six low bits, which marks all six leading arguments to take
                // Divider's defaults in place of the zeros and null given.
                Divider.render(null, 0L, 0.0f, 0L, 0, 0.0f, (Composer) composer, 0, 63);
                return kotlin.Unit.INSTANCE;
            });

    public static final AnyModifier insetsPadding(Modifier m, WindowInsets insets) {
        return new AnyModifier(FoundationKt.insetsPadding(m, insets));
    }
}

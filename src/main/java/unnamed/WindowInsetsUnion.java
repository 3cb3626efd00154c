/*
 * Wraps the union of two insets, which is the larger of the two values on each side.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;

/** The union of two insets. */
public final class WindowInsetsUnion extends RealWindowInsets {
    public WindowInsetsUnion(RealWindowInsets first, RealWindowInsets second) {
        // For example, left insets of 10 and 24 give a union left inset of 24.
        super(WindowInsetsKt.union(first.real, second.real));
    }
}

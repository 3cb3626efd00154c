package unnamed;

import androidx.core.graphics.Insets;

public final class InsetsConverter {
    /** The four sides of platform insets. */
    public static InsetsValues toPlatformInsets(Insets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}

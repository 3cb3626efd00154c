package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The insets of a window by type, read from the real WindowInsetsCompat. */
public final class InsetsBounds {
    public final WindowInsetsCompat real;

    public InsetsBounds(WindowInsetsCompat real) {
        this.real = real;
    }

    public Insets getInsets(int type) {
        return real.getInsets(type);
    }
}

package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Window insets: the real ones, held. */
public class RealWindowInsets {
    public final WindowInsets real;

    public RealWindowInsets(WindowInsets real) {
        this.real = real;
    }
}

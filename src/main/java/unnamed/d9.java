package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Window insets: the real ones, held. */
public class d9 {
    public final WindowInsets real;

    public d9(WindowInsets real) {
        this.real = real;
    }
}

package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The semantics receiver a node's properties are set on. */
public final class fh1 {
    public final SemanticsPropertyReceiver real;

    public fh1(SemanticsPropertyReceiver real) {
        this.real = real;
    }

    public final <T> void a(SemanticsPropertyKey<T> key, T value) {
        real.set(key, value);
    }
}

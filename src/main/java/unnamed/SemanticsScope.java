package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The semantics receiver a node's properties are set on. */
public final class SemanticsScope {
    public final SemanticsPropertyReceiver real;

    public SemanticsScope(SemanticsPropertyReceiver real) {
        this.real = real;
    }

    public final <T> void a(SemanticsPropertyKey<T> key, T value) {
        real.set(key, value);
    }
}

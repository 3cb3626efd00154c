package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;

/** The union of two insets. */
public final class bw1 extends d9 {
    public bw1(d9 first, d9 second) {
        super(WindowInsetsKt.union(first.real, second.real));
    }
}

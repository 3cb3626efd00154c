package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/** The window's insets by kind: g the system bars, b the display cutout. */
public final class ok1 {
    public final d9 g;
    public final d9 b;

    public ok1(d9 g, d9 b) {
        this.g = g;
        this.b = b;
    }

    public static ok1 f(Composer2 composer) {
        return new ok1(new d9(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer.real, 0)),
                new d9(WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer.real, 0)));
    }
}

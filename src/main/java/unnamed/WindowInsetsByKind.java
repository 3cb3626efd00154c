/*
 * Reads the window's system-bar and display-cutout insets from Compose while composing and holds
 * each in a RealWindowInsets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/** The window's insets by kind: g the system bars, b the display cutout. */
public final class WindowInsetsByKind {
    public final RealWindowInsets systemBars;
    public final RealWindowInsets displayCutout;

    public WindowInsetsByKind(RealWindowInsets g, RealWindowInsets b) {
        this.systemBars = g;
        this.displayCutout = b;
    }

    public static WindowInsetsByKind current(Composer composer) {
        // Both values are read through composer.real on every call, and each call returns a new
        // pair.
        return new WindowInsetsByKind(new RealWindowInsets(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer.real, 0)),
                new RealWindowInsets(WindowInsets_androidKt.getDisplayCutout(WindowInsets.Companion, composer.real, 0)));
    }
}

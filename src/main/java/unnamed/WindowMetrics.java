/*
 * Holds a window's bounds rectangle and the density they are measured at.
 */
package unnamed;

import android.graphics.Rect;

/** A window's bounds and density. */
public final class WindowMetrics {
    public final Rect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetrics(Bounds bounds, float density) {
        // The Bounds value is converted with toRect before the main constructor stores it.
        this(bounds.toRect(), density);
    }
}

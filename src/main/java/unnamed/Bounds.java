/*
 * Copies a Rect's four edges into final ints and can rebuild an equal Rect.
 */
package unnamed;

import android.graphics.Rect;

/** Window bounds as four edges. */
public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }

    /**
     * Builds a new Rect on each call, so a caller may change it.
     */
    public final Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}

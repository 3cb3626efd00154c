/*
 * Stores four insets in dp and resolves start and end to a physical left and right by layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Padding in dp on each side; start and end follow the layout direction. */
public final class Paddings {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Paddings(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float calculateLeft(LayoutDirection direction) {
        // For example, start 8 and end 16 give left 8 in Ltr and 16 otherwise, since any direction
        // other than Ltr counts as right-to-left.
        return direction == LayoutDirection.Ltr ? start : end;
    }

    public float calculateRight(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? end : start;
    }
}

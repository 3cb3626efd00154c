/*
 * An immutable rectangle given by its four edge coordinates, with one shared instance at zero.
 */
package unnamed;

/** A rectangle by its edges (compose's Rect). */
public final class RectBounds {
    /**
     * Every edge at 0: an empty rectangle at the origin.
     */
    public static final RectBounds ZERO = new RectBounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/*
 * Holds one back-gesture sample as final values, set once in the constructor.
 */
package unnamed;

/** A predictive back event (androidx.activity's BackEventCompat). */
public final class BackGestureEvent {
    public final int swipeEdge;
    /**
     * BackEventCompat reports this from 0 at the gesture start to 1 at its end.
     */
    public final float progress;
    public final float touchX;
    public final float touchY;
    /**
     * The frame time is in milliseconds and kept as a long.
     */
    public final long frameTimeMillis;

    public BackGestureEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}

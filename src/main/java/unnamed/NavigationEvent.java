/*
 * Holds one gesture sample as an immutable value: swipe edge, progress, touch coordinates and
 * frame time, with field-by-field equality, hashing and text.
 */
package unnamed;

public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * The parameter order differs from the field order: swipeEdge and progress come before the
     * touch coordinates.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigationEvent.class != object.getClass()) {
            return false;
        }
        NavigationEvent event = (NavigationEvent) object;
        // The floats are compared with ==, so a NaN field never equals itself and 0.0f equals
        // -0.0f, unlike Float.equals.
        if (this.touchX == event.touchX && this.touchY == event.touchY && this.progress == event.progress && this.swipeEdge == event.swipeEdge && this.frameTimeMillis == event.frameTimeMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from touchX times 31 and passes each later float and int field through a
        // combine step with multiplier 31. frameTimeMillis's hash is added last without being
        // multiplied.
        int n = Float.hashCode(this.touchX) * 31;
        int n2 = FloatHashing.combine(this.touchY, n, 31);
        int n3 = FloatHashing.combine(this.progress, n2, 31);
        int n4 = IntHashing.combine(this.swipeEdge, n3, 31);
        return Long.hashCode(this.frameTimeMillis) + n4;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}

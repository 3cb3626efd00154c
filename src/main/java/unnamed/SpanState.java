package unnamed;

/** A lazy list's scroll state: the first visible item and offset, and the last layout. */
public abstract class SpanState {
    public final Position position = new Position();

    /** Whether it can scroll forward. */
    public abstract boolean canAdvance();

    public abstract Layout layout();

    /** IntHolders: the first visible item's index and the scroll offset into it. */
    public static final class Position {
        public Object indexState;
        public Object offsetState;
    }

    public static final class Layout {
        public Axis orientation;
        /** Packed: width in the high 32 bits, height in the low. */
        public long viewportSize;
        public int paddingBefore;
        public int paddingAfter;

        public long viewportSize() {
            return viewportSize;
        }
    }
}

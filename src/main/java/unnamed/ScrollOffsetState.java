/*
 * Tracks a scroll offset, its maximum range and the container size. On each layout pass it scrolls
 * just enough to reveal a given rectangle along one axis, then clamps the offset to the valid
 * range. The last revealed bounds are remembered, so an unchanged rectangle does not scroll again.
 */
package unnamed;

public final class ScrollOffsetState {
    public static final StateSaver SAVER = new StateSaver(new SaveWrapper(new SaveFunction((byte) 2), (byte) 14), new RestoreFunction((byte) 17), (byte) 26);
    public final FloatCell offset;
    public final FloatCell range;
    public final IntCell anchor;
    public RectBounds currentState = RectBounds.ZERO;
    public long timestamp = RangeValues.EMPTY;
    public final ObservableValue animation;

    public ScrollOffsetState(ScrollAxis axis, float initialOffset) {
        this.offset = new FloatCell(initialOffset);
        this.range = new FloatCell(0.0f);
        this.anchor = new IntCell(0);
        this.animation = new ObservableState(axis, CredentialProviderSupport.defaultPolicy);
    }

    /**
     * The range becomes contentSize minus containerSize; for content 500 in a 200 container, the
     * offset may run from 0 to 300.
     */
    public final void updateAnchors(ScrollAxis axis, RectBounds bounds, int containerSize, int contentSize) {
        float maxOffset = contentSize - containerSize;
        this.range.set(maxOffset);
        float start = bounds.left;
        float top = bounds.top;
        RectBounds previous = this.currentState;
        FloatCell offsetCell = this.offset;
        // Only a change in the rectangle's left or top edge triggers a reveal; a change in right
        // or bottom alone is not noticed.
        if (start != previous.left || top != previous.top) {
            float end;
            // Vertical scrolling uses the top and bottom edges; any other axis uses left and
            // right.
            if (axis == ScrollAxis.Vertical) {
                end = bounds.bottom;
                start = top;
            } else {
                end = bounds.right;
            }
            float current = offsetCell.get();
            float size = containerSize;
            float visibleEnd = current + size;
            // Scroll just far enough to bring the bounds into the visible range.
            float delta;
            // Example with offset 100 and container 200, so the visible range is 100 to 300.
            // Bounds 250..350 end past 300, giving a delta of 50. Bounds 40..90 start before 100
            // and span 50, giving -60. Bounds 150..250 lie inside, giving 0.
            if (!(end > visibleEnd)) {
                if (start < current) {
                    float span = end - start;
                    // A target larger than the container that starts before the view aligns its
                    // end with the visible end instead of its start.
                    if (span > size) {
                        delta = end - visibleEnd;
                    } else if (span <= size) {
                        delta = start - current;
                    } else {
                        delta = 0.0f;
                    }
                } else {
                    delta = 0.0f;
                }
            } else {
                delta = end - visibleEnd;
            }
            offsetCell.set(offsetCell.get() + delta);
            this.currentState = bounds;
        }
        // Clamping runs on every call, even when the bounds are unchanged, so shrinking content
        // pulls the offset back into the range 0 to range.
        offsetCell.set(CoroutineUtils.coerceIn(offsetCell.get(), 0.0f, maxOffset));
        // anchor keeps the container size from the most recent call.
        this.anchor.set(containerSize);
    }
}

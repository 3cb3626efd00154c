package unnamed;

/**
 * A layer of a layout node that can be measured and placed in a lookahead pass: its result,
 * position and measured size (packed as the caller gives it), and its neighbour layers.
 */
public abstract class LayoutMeasurable {
    /** Placed only to read alignment lines: the result is not applied. */
    public boolean needsPlacement;
    /** Keeps its position but does not place its children. */
    public boolean isDetached;
    /** Left out of sampled distances. */
    public boolean isSkipped;
    public long measuredSize;

    public abstract LookaheadScope getLookaheadScope();

    public abstract boolean isMeasured();

    public abstract LayoutNodeInfo getLayoutNode();

    public abstract MeasureResult getMeasureResult();

    public abstract LayoutMeasurable getChildDelegate();

    public abstract LayoutMeasurable getParentDelegate();

    public abstract boolean isLookahead();

    public abstract long getPosition();

    public abstract float getDensity();

    public abstract float getFontScale();

    public abstract LayoutDirection getLayoutDirection();

    public abstract Object getParentData();

    public abstract void placeAt(long position, float zIndex, Lambda2 layerBlock);

    public abstract void placeSelf();

    public final void setMeasuredSize(long size) {
        this.measuredSize = size;
    }

    /** The real layout captures the result's rulers here; this copy keeps none. */
    public void applyMeasureResult(MeasureResult result) {
    }

    /** A layer moved: the lines its parent layer's node read from its position are stale. */
    public static void invalidateWrapper(LayoutNodeWrapper wrapper) {
        LayoutNodeWrapper parent = wrapper.upstream;
        LayoutNodeLayoutDelegate delegate = parent == null ? null : parent.layoutNode.layoutState.layoutDelegate;
        if (delegate != null) {
            delegate.invalidate();
        }
    }
}

package unnamed;

/** A scrollable node along one orientation. */
public final class ScrollableNode {
    public Axis orientation;
}

package unnamed;

/**
 * Compose's ScrollState: the scroll position a (at most f, the maximum), the viewport and content
 * sizes b and c, and d, whether a scroll runs.
 */
public final class ScrollPositionState {
    public final SnapshotIntState value = new SnapshotIntState(0);
    public final SnapshotIntState maxValue = new SnapshotIntState(Integer.MAX_VALUE);
    public final SnapshotIntState viewportSize = new SnapshotIntState(0);
    public final SnapshotIntState contentSize = new SnapshotIntState(0);
    public final ObservableState scrollInProgress = StateFactory.createState(Boolean.FALSE);
}

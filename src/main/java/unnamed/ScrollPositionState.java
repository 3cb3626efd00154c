package unnamed;

/**
 * Compose's ScrollState: the scroll position a (at most f, the maximum), the viewport and content
 * sizes b and c, and d, whether a scroll runs.
 */
public final class ScrollPositionState {
    public final SnapshotIntState a = new SnapshotIntState(0);
    public final SnapshotIntState f = new SnapshotIntState(Integer.MAX_VALUE);
    public final SnapshotIntState b = new SnapshotIntState(0);
    public final SnapshotIntState c = new SnapshotIntState(0);
    public final ObservableState d = StateFactory.createState(Boolean.FALSE);
}

package unnamed;

/**
 * Compose's ScrollState: the scroll position a (at most f, the maximum), the viewport and content
 * sizes b and c, and d, whether a scroll runs.
 */
public final class pe1 {
    public final v01 a = new v01(0);
    public final v01 f = new v01(Integer.MAX_VALUE);
    public final v01 b = new v01(0);
    public final v01 c = new v01(0);
    public final ObservableState d = StateFactory.createState(Boolean.FALSE);
}

package unnamed;

/** Read before the layout direction is checked (SearchViewLayoutListener); no meaning of its own. */
public final class RtlHelper {
    public static final int FLAGS = 0;

    private RtlHelper() {
    }
}

package unnamed;

/** Read before the drop-down is re-laid out (SearchViewLayoutListener); no meaning of its own. */
public final class LayoutHelper {
    public static final int FLAGS = 0;

    private LayoutHelper() {
    }
}

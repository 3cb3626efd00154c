package unnamed;

/**
 * Contract for shaping y31 runs with an ar0 paint and reading their sizes.
 */
public interface TextLayoutEngine {

    zq0 shape(y31[] runs, ar0 paint, int[] boundaries, int start, int end);

    void fillWidths(int n, ar0 paint, int[] slice, int[] out);

    long packMetrics(int ascent, int descent, int lineWidth, boolean isLast);

    int getWidth(y31 run);

    int getAscent(y31 run);
}

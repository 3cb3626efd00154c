package unnamed;

/**
 * Contract for shaping MeasuredPlaceable runs with an ModifierMeasureScope paint and reading their sizes.
 */
public interface TextLayoutEngine {

    LayoutResult shape(MeasuredPlaceable[] runs, ModifierMeasureScope paint, int[] boundaries, int start, int end);

    void fillWidths(int n, ModifierMeasureScope paint, int[] slice, int[] out);

    long packMetrics(int ascent, int descent, int lineWidth, boolean isLast);

    int getWidth(MeasuredPlaceable run);

    int getAscent(MeasuredPlaceable run);
}

package unnamed;

/**
 * A measurable with its min and max intrinsic sizes (widths for a height, heights for a width),
 * approximated by measuring under that one bound.
 */
public interface IntrinsicMeasurable extends Measurable {
    default int minIntrinsicWidth(int height) {
        return measure(ConstraintOps.make(0, Integer.MAX_VALUE, 0, height)).width;
    }

    default int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(int width) {
        return measure(ConstraintOps.make(0, width, 0, Integer.MAX_VALUE)).height;
    }

    default int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}

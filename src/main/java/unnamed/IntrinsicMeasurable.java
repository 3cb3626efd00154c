package unnamed;

/**
 * A measurable under its short names: e measures; e0/g (widths for a height) and U/b0 (heights for
 * a width) are its min and max intrinsic sizes, approximated by measuring under that one bound.
 */
public interface IntrinsicMeasurable extends Measurable {
    default MeasuredPlaceable e(long constraints) {
        return measure(constraints);
    }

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

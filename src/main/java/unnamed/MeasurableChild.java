package unnamed;

/** A child to measure: its parent data and its intrinsic sizes. */
public interface MeasurableChild extends Measurable {
    Object parentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}

/*
 * Stateless BrushStyleSource meaning no measurement is set: alpha is NaN, brush is null and
 * intrinsic size is Size.DefaultFlags; shared through INSTANCE.
 */
package unnamed;

public final class UnsetMeasurement implements BrushStyleSource {
    public static final UnsetMeasurement INSTANCE = new UnsetMeasurement();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final long getIntrinsicSize() {
        int noOp = Size.NO_OP;
        return Size.DefaultFlags;
    }
}

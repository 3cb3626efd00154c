package unnamed;

public final class LayoutModifierImpl extends ModifierNode implements MeasuringModifierNode {

    public ComposableLambda2 measureBlock;

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }

    @Override
    public LayoutResult measure(MeasuringScope measuringScope, IntrinsicMeasurable measurable, long constraints) {
        ComposableLambda2 block = this.measureBlock;
        // The constraints are wrapped in xq before the call. A block result that is not a LayoutResult
        // throws ClassCastException.
        Object result = block.invoke(measuringScope, measurable, new PackedConstraints(constraints));
        return (LayoutResult) result;
    }
}

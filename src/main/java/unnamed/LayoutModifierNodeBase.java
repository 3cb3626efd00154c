package unnamed;

/**
 * A layout modifier node. Its intrinsic sizes are by default the child's: C and p are the min and
 * max widths for a height, S and g the min and max heights for a width.
 */
public abstract class LayoutModifierNodeBase extends ModifierNode {
    public int C(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.e0(height);
    }

    public int p(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.g(height);
    }

    public int S(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.U(width);
    }

    public int g(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.b0(width);
    }
}

package unnamed;

/**
 * A layout modifier node. Its intrinsic sizes are by default the child's: C and p are the min and
 * max widths for a height, S and g the min and max heights for a width.
 */
public abstract class xr0 extends ModifierNode {
    public int C(ip0 scope, tq0 measurable, int height) {
        return measurable.e0(height);
    }

    public int p(ip0 scope, tq0 measurable, int height) {
        return measurable.g(height);
    }

    public int S(ip0 scope, tq0 measurable, int width) {
        return measurable.U(width);
    }

    public int g(ip0 scope, tq0 measurable, int width) {
        return measurable.b0(width);
    }
}

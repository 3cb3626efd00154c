package unnamed;

public final class ClampedEasing implements gy {
    public final byte mode;
    public final sa1 curve;

    public ClampedEasing(sa1 curve, byte mode) {
        this.mode = mode;
        this.curve = curve;
    }

    /**
     * Mode 0 passes curve.k's result through mq0.p with curve.e and curve.f. Other modes pass x
     * through it first, then apply curve.n.
     */
    @Override
    public final double c(double x) {
        sa1 curve = this.curve;
        if (this.mode != 0) {
            return curve.n.c(mq0.p(x, curve.e, curve.f));
        }

        return mq0.p(curve.k.c(x), curve.e, curve.f);
    }
}

package unnamed;

public final class ClampedEasing implements TransferFunction {
    public final byte mode;
    public final RgbColorSpace curve;

    public ClampedEasing(RgbColorSpace curve, byte mode) {
        this.mode = mode;
        this.curve = curve;
    }

    /**
     * Mode 0 passes curve.k's result through ComposeRuntimeShortcuts.coerceIn with curve.e and curve.f. Other modes pass x
     * through it first, then apply curve.n.
     */
    @Override
    public final double invoke(double x) {
        RgbColorSpace curve = this.curve;
        if (this.mode != 0) {
            return curve.eotf.invoke(ComposeRuntimeShortcuts.coerceIn(x, curve.min, curve.max));
        }

        return ComposeRuntimeShortcuts.coerceIn(curve.oetf.invoke(x), curve.min, curve.max);
    }
}

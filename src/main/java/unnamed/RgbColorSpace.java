package unnamed;

/** An RGB colour space: k and n are its transfer functions, e and f its value range. */
public final class RgbColorSpace extends Endpoint {
    public final TransferFunction k;
    public final TransferFunction n;
    public final double e;
    public final double f;

    public RgbColorSpace(TransferFunction k, TransferFunction n, double e, double f) {
        this.k = k;
        this.n = n;
        this.e = e;
        this.f = f;
    }
}

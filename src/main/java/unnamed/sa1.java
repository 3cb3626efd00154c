package unnamed;

/** An RGB colour space: k and n are its transfer functions, e and f its value range. */
public final class sa1 extends Endpoint {
    public final gy k;
    public final gy n;
    public final double e;
    public final double f;

    public sa1(gy k, gy n, double e, double f) {
        this.k = k;
        this.n = n;
        this.e = e;
        this.f = f;
    }
}

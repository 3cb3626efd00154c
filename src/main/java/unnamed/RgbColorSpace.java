package unnamed;

/** An RGB colour space: k and n are its transfer functions, e and f its value range. */
public final class RgbColorSpace extends Endpoint {
    public final TransferFunction oetf;
    public final TransferFunction eotf;
    public final double min;
    public final double max;

    public RgbColorSpace(TransferFunction oetf, TransferFunction eotf, double min, double max) {
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }
}

package unnamed;

/** Moves a size value towards its targets; state holds the value shown. */
public final class SizeAnimator {
    public final AnimatedValue state;
    public final Converter converter;
    public final SizeValue threshold;

    public SizeAnimator(SizeValue initial, Converter converter, SizeValue threshold, int mask) {
        this.state = new AnimatedValue(initial);
        this.converter = converter;
        this.threshold = threshold;
    }
}

package unnamed;

/**
 * A span's style with what the app sets: the colour and the weight (in the text-decoration slot
 * of the constructor). The mask's bits mark the arguments left at their defaults.
 */
public final class SpanStyle {
    public final long color;
    public final FontWeight fontWeight;

    public SpanStyle(long color, long fontSize, Object weight, Object fontStyle, Object synthesis, Object fontFamily, String featureSettings,
            long letterSpacing, Object baselineShift, Object transform, Object locales, long background, FontWeight fontWeight, Object shadow, int defaults) {
        this.color = (defaults & 1) != 0 ? 16L : color;
        this.fontWeight = (defaults & 4096) != 0 ? null : fontWeight;
    }
}

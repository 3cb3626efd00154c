package unnamed;

/** A font weight under the name the span and typeface code use. */
public final class FontWeightValue extends FontWeight {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);

    public FontWeightValue(int weight) {
        super(weight);
    }
}

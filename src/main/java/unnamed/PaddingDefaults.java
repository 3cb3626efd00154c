package unnamed;

public abstract class PaddingDefaults {
    public static final int DEFAULT;

    static {
        // DEFAULT is always 0, and the check below cannot fail with these constants.
        DEFAULT = 0;
        ColorUtils.color(4284900966L);
        // Checks that all four (zero) padding values are non-negative.
        if ((0.0F >= 0.0F & 0.0F >= 0.0F & 0.0F >= 0.0F & 0.0F >= 0.0F) == false) {
            Requirements.fail("Padding must be non-negative");
        }
    }
}

package unnamed;

public final class zi1 {
    /** fillMaxWidth. */
    public static final AnyModifier a = Sizes.FILL_MAX_WIDTH;
}

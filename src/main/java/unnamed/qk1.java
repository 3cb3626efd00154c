package unnamed;

public final class qk1 {
    /** The top bar's height (dp). */
    public static final float a = 64.0f;
    /** WindowInsetsSides.Horizontal. */
    public static final int b = 15;
}

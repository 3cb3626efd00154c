package unnamed;

public final class TopBarDefaults {
    /** The top bar's height (dp). */
    public static final float HEIGHT = 64.0f;
    /** WindowInsetsSides.Horizontal. */
    public static final int HORIZONTAL_SIDES = 15;
}

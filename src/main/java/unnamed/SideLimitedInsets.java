package unnamed;

/** Insets limited to some sides (WindowInsetsSides bits). */
public final class SideLimitedInsets {
    public final RealWindowInsets insets;
    public final int sides;

    public SideLimitedInsets(RealWindowInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}

package unnamed;

/** Insets limited to some sides (WindowInsetsSides bits). */
public final class om0 {
    public final d9 insets;
    public final int sides;

    public om0(d9 insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}

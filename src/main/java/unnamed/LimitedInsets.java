/*
 * Pairs a set of sides with the insets they limit, storing both and computing nothing.
 */
package unnamed;

/** Insets limited to some sides. */
public final class LimitedInsets extends InsetsValue {
    public final InsetsSides sides;
    public final InsetsValue insets;

    public LimitedInsets(InsetsSides sides, InsetsValue insets) {
        this.sides = sides;
        this.insets = insets;
    }
}

/*
 * Pairs two insets into one InsetsValue and keeps both exactly as given.
 */
package unnamed;

/** The sum of two insets. */
public final class CombinedInsets extends InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public CombinedInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }
}

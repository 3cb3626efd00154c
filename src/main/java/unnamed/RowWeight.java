/*
 * Supplies a WeightModifier with a weight of 1.0.
 */
package unnamed;

public abstract class RowWeight {
    public static final WeightModifier one() {
        return new WeightModifier(1.0F);
    }
}

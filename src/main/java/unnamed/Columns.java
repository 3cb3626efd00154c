/*
 * Forwards a column measure-policy request unchanged to ColumnPolicies.of.
 */
package unnamed;

public final class Columns {

    public static RealPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }
}

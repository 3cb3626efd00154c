/*
 * Three names for one row measure policy: each method passes its arrangement, alignment, composer
 * and changed flags unchanged to RowPolicies.of and returns its result.
 */
package unnamed;

public final class Painters {

    /**
     * Same call as the two below, so any of the three may be used.
     */
    public static RealPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }

    public static RealPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }

    public static RealPolicy rememberPainter(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }
}

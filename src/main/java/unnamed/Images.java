/*
 * Three aliases that pass arrangement, alignment, composer and changed flags unchanged to
 * ColumnPolicies.of. The three therefore differ only by name and build their column policy
 * identically.
 */
package unnamed;

public final class Images {

    public static RealPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }

    public static RealPolicy rememberTinted(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }

    public static RealPolicy vector(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }
}

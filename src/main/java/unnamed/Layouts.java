/*
 * Passes box measure-policy requests straight to BoxPolicies.measurePolicy and returns its policy
 * unchanged.
 */
package unnamed;

public final class Layouts {
    public static RealPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }
}

/*
 * Forwards Box measure-policy requests unchanged to BoxLayout.measurePolicy.
 */
package unnamed;

public final class BoxPolicies {

    public static RealPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}

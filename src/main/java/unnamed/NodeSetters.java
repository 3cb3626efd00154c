/*
 * Re-exports four UiSetter constants, for the measure policy, local map, key hash and modifier,
 * under setter names.
 */
package unnamed;

public final class NodeSetters extends Alignments {
    public static final UiSetter setMeasurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter setLocalMap = UiSetter.LOCALS;
    public static final UiSetter setCompoundHash = UiSetter.KEY_HASH;
    public static final UiSetter setModifier = UiSetter.MODIFIER;
}

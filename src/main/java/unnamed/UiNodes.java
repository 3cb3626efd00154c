/*
 * Collects the ComposeUiNode companion and the four UiSetter instances that UiSupport.startRow
 * applies, together with what Alignments provides.
 */
package unnamed;

public final class UiNodes extends Alignments {
    public static final Object COMPANION = UiNode.COMPANION;
    /**
     * startRow applies these four in order: policy, locals, key hash, modifier.
     */
    public static final UiSetter SET_POLICY = UiSetter.MEASURE_POLICY;
    public static final UiSetter SET_LOCALS = UiSetter.LOCALS;
    public static final UiSetter SET_KEY_HASH = UiSetter.KEY_HASH;
    public static final UiSetter SET_MODIFIER = UiSetter.MODIFIER;
}

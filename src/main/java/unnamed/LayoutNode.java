package unnamed;

public final class LayoutNode {
    public static final CompositionLocal CONSTRUCTOR = CompositionLocal.LAYOUT_NODE;

    public int semanticsId;
    public int nodeState;

    /** The copy's layout nodes hold no semantics modifiers. */
    public final SemanticsConfig collapsedSemantics() {
        return null;
    }
}

package unnamed;

public final class RelayoutNode {
    public static final CompositionLocal T = CompositionLocal.LAYOUT_NODE;
    /** The root of the lookahead this node is in, or null. */
    public Object lookaheadRoot;
}

package unnamed;

public final class RelayoutNode {
    /** The root of the lookahead this node is in, or null. */
    public Object lookaheadRoot;
}

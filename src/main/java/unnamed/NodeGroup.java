package unnamed;

/** A node that delegates to other nodes. */
public abstract class NodeGroup extends DelegatingNode {
    /** Delegates form a chain through child, head first, as the copied dispatch code walks them. */
    public final void addDelegate(ModifierNode node) {
        node.child = this.delegate;
        this.delegate = node;
        this.kindSet |= node.kindSet;
    }
}

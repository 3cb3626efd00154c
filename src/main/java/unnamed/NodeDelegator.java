package unnamed;

/** A node that hands part of its work to another node. */
public abstract class NodeDelegator extends DelegatingNode {
    public final DelegatedNode delegate(DelegatedNode node) {
        this.delegate = node;
        return node;
    }
}

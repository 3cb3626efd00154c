package unnamed;

/** ShapeNode's cached-drawing delegate: block builds the cache in scope. */
public final class NodeDelegate extends DrawCacheNode {
    public final NodeState scope;
    public final NodeListener block;

    public NodeDelegate(NodeState scope, NodeListener block) {
        this.scope = scope;
        this.block = block;
    }
}

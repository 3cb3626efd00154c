package unnamed;

/** A semantics node and the layout node it belongs to. */
public class NodeData {
    public final LayoutNodeInfo layoutNode;

    public NodeData(LayoutNodeInfo layoutNode) {
        this.layoutNode = layoutNode;
    }
}

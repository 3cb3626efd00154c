package unnamed;

/** A link of a modifier-node chain as the copied focus search walks it. */
public class NodeLink {
    public NodeLink parent;
    public NodeLink child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
}

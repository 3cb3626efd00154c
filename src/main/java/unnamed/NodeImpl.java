package unnamed;

/** NodeElement2's node: the scope it belongs to and the handler it runs. */
public final class NodeImpl extends ModifierNode {
    public ScopeRef scope;
    public BinaryAction handler;
}

package unnamed;

/** A layout node's modifier chain as the copied setter walks it: f is the head node. */
public abstract class NodeChainBase {
    public ModifierNode f;
}

package unnamed;

/** A layout node's modifier nodes, head to tail. */
public final class NodeChain extends NodeChainBase {
    public ModifierNode head;
    public ModifierNode tail;

    public NodeChain(ModifierNode head, ModifierNode tail) {
        this.head = head;
        this.tail = tail;
        this.f = head;
    }
}

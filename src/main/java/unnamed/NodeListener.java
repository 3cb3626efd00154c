package unnamed;

/** The block a NodeDelegate builds its cache with; kind says which owner's block. */
public final class NodeListener {
    public final Object owner;
    public final byte kind;

    public NodeListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

package unnamed;

/** A drawing lambda; kind picks what block does. */
public final class DrawBlock {
    public final Object block;
    public final byte kind;

    public DrawBlock(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}

package unnamed;

/** The scope of a cached drawing: what it is made for and the block it then draws. */
public final class CacheScope {
    public DrawParams params;
    public DrawBlock drawBlock;

    /** The block is drawn until the cache is made again. */
    public final DrawBlock drawWith(DrawBlock block) {
        this.drawBlock = block;
        return block;
    }
}

package unnamed;

/** NodeElement's node: block builds the cache in scope. */
public final class CacheDrawNode extends DrawCacheNode {
    public final CacheScope scope;
    public Lambda2 block;

    public CacheDrawNode(CacheScope scope, Lambda2 block) {
        this.scope = scope;
        this.block = block;
    }

    public final void invalidateCache() {
        invalidateDrawCache();
    }
}

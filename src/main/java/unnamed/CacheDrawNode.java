package unnamed;

/** NodeElement's node: block builds the cache in scope. */
public final class CacheDrawNode extends DrawCacheNode {
    public final CacheScope scope;
    public PlacementBlock block;

    public CacheDrawNode(CacheScope scope, PlacementBlock block) {
        this.scope = scope;
        this.block = block;
    }

    public final void invalidateCache() {
        invalidateDrawCache();
    }
}

package unnamed;

/** A node that draws from a cache, made again after invalidateDrawCache. */
public abstract class DrawCacheNode extends ModifierNode {
    public boolean cacheValid;

    public final void invalidateDrawCache() {
        cacheValid = false;
    }
}

/*
 * Modifier element that creates a cache-draw node around a drawing lambda. When the element is
 * re-applied, update swaps the lambda and invalidates the node's cache.
 */
package unnamed;

public final class NodeElement extends ModifierElement {
    public final Lambda2 delegate;

    public NodeElement(Lambda2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ModifierNode create() {
        return new CacheDrawNode(new CacheScope(), this.delegate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two elements are equal only when they hold the same lambda instance. A new lambda with
        // the same behaviour therefore counts as a change and triggers update.
        return (other instanceof NodeElement) && this.delegate == ((NodeElement) other).delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void update(ModifierNode node) {
        CacheDrawNode node2 = (CacheDrawNode) node;
        Lambda2 delegate = this.delegate;
        // The cache is invalidated after the swap, so cached drawing results are rebuilt with the
        // new block.
        node2.block = delegate;
        node2.invalidateCache();
    }
}

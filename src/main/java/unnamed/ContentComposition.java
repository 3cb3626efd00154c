/*
 * Holds a parent composition and a node applier, both fixed at construction.
 */
package unnamed;

public final class ContentComposition {
    public final ParentComposition parent;
    public final NodeApplier applier;

    public ContentComposition(ParentComposition parent, NodeApplier applier) {
        this.parent = parent;
        this.applier = applier;
    }
}

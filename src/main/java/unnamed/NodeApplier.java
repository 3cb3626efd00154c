package unnamed;

/** Applies a composition's node changes under its root node. */
public final class NodeApplier {
    public final UiLayoutNode root;

    public NodeApplier(UiLayoutNode root) {
        this.root = root;
    }
}

package unnamed;

public final class wv0 {
    /** An attached node whose inputs changed is updated at once. */
    public static void c(ModifierNode node) {
        node.needsUpdate = false;
        node.onLayoutChanged();
    }
}

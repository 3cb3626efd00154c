package unnamed;

public final class ModifierNodeUpdater {
    /** An attached node whose inputs changed is updated at once. */
    public static void updateNow(ModifierNode node) {
        node.needsUpdate = false;
        node.onLayoutChanged();
    }
}

package unnamed;

/**
 * A real modifier node. The fields are the app's own copy of the chain links, which its
 * copied dispatch code walks; the real chain keeps its own.
 */
public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
    public ModifierNode node = this;
    public ModifierNode child;
    public ModifierNode next;
    public ModifierNode delegate;
    public int kindSet;
    public int aggregateKindSet;
    /** The kinds of this node and the nodes after it (the tail's copy is read). */
    public int childKindSet;
    public int aggregateMask;
    public boolean isAttached;
    public boolean needsUpdate;

    public void onLayoutChanged() {
    }
}

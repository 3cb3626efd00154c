package unnamed;

import android.util.SparseArray;

/** The layout nodes by semantics id and their bounds: two packed longs per node, in the order of nodes. */
public final class NodeBoundsTracker {
    public final SparseArray nodes = new SparseArray();
    public final ArrayHolder boundsStore = new ArrayHolder();

    public final int indexOf(LayoutNode node) {
        return nodes.indexOfKey(node.semanticsId) * 2;
    }
}

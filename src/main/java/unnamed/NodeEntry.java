package unnamed;

import android.graphics.Rect;

/** A semantics node as accessibility sees it, with its bounds. */
public final class NodeEntry {
    public final NodeData node;
    public final Rect bounds;

    public NodeEntry(NodeData node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}

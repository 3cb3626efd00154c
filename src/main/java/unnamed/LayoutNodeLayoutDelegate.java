package unnamed;

import java.util.LinkedHashMap;

/** A layout node's lookahead pass: the alignment lines its children's positions give. */
public final class LayoutNodeLayoutDelegate {
    public final LinkedHashMap alignmentLines = new LinkedHashMap();

    /** A child moved, so the lines read from its position are stale. */
    public void invalidate() {
        alignmentLines.clear();
    }
}

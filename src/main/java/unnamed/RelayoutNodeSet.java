package unnamed;

import java.util.LinkedHashSet;

/** A set of layout nodes that wait for one pass. */
public final class RelayoutNodeSet {
    public final LinkedHashSet f = new LinkedHashSet();

    public RelayoutNodeSet(byte kind) {
    }

    public void e(RelayoutNode node) {
        f.add(node);
    }
}

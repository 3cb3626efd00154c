package unnamed;

import java.util.LinkedHashSet;

/** A set of layout nodes that wait for one pass. */
public final class RelayoutNodeSet {
    public final LinkedHashSet nodes = new LinkedHashSet();

    public RelayoutNodeSet(byte kind) {
    }

    public void add(RelayoutNode node) {
        nodes.add(node);
    }
}

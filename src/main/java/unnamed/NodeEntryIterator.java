package unnamed;

import java.util.Map;

/** Yields the entry itself (kind 0) or its key (any other kind). */
public final class NodeEntryIterator extends NodeIterator {
    public final byte kind;

    public NodeEntryIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object element(Map.Entry entry) {
        return kind == 0 ? entry : entry.getKey();
    }
}

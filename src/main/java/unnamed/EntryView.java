package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The map's entries (kind 0) or keys (kind 1), read from its current root. */
public final class EntryView extends AbstractSet {
    public final MutablePersistentMap map;
    public final byte kind;

    public EntryView(MutablePersistentMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return kind == 0 ? map.root.map.entrySet().iterator() : map.root.map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}

package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates a trie's entries; the first level's iterator says what each step yields. */
public final class MapIterator implements Iterator {
    public final Iterator entries;
    public final NodeIterator[] path;

    public MapIterator(HamtNode root, NodeIterator[] path) {
        this.entries = root.map.entrySet().iterator();
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return path[0].element((Map.Entry) entries.next());
    }
}

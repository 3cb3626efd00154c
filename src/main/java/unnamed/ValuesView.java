/*
 * A values collection over a MutablePersistentMap. Each iteration walks the values of whatever
 * root the map holds when iterator is called, while size reads the map's own counter.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The map's values, read from its current root. */
public final class ValuesView extends AbstractCollection {
    public final MutablePersistentMap map;
    public final byte kind;

    public ValuesView(MutablePersistentMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Reads map.root on every call, so each new iterator sees the map's current contents.
        return map.root.map.values().iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}

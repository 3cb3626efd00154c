package unnamed;

import java.util.HashMap;

/**
 * The persistent map's trie, kept as a hash map that is copied on every change, so a node once
 * handed out never changes. The hash and shift arguments are not needed by this form.
 */
public final class HamtNode {
    public static final HamtNode EMPTY = new HamtNode(new HashMap());
    public final HashMap map;

    public HamtNode(HashMap map) {
        this.map = map;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return map.containsKey(key);
    }

    public Object find(int hash, int shift, Object key) {
        return map.get(key);
    }

    /** The replaced value goes to the owner, and so does a new size. */
    public HamtNode put(int hash, Object key, Object value, int shift, MutablePersistentMap owner) {
        HashMap copy = new HashMap(map);
        owner.previousValue = copy.put(key, value);
        if (copy.size() != map.size()) owner.setSize(copy.size());
        return new HamtNode(copy);
    }

    /** Null when the map becomes empty. */
    public HamtNode remove(int hash, Object key, int shift, MutablePersistentMap owner) {
        HashMap copy = new HashMap(map);
        owner.previousValue = copy.remove(key);
        if (copy.size() != map.size()) owner.setSize(copy.size());
        return copy.isEmpty() ? null : new HamtNode(copy);
    }

    public HamtNode removeEntry(int hash, Object key, Object value, int shift, MutablePersistentMap owner) {
        HashMap copy = new HashMap(map);
        if (copy.remove(key, value)) owner.setSize(copy.size());
        return copy.isEmpty() ? null : new HamtNode(copy);
    }

    /** Counts the keys both maps hold into shared; the caller sets the size. */
    public HamtNode putAll(HamtNode other, int shift, MutableInt shared, MutablePersistentMap owner) {
        HashMap copy = new HashMap(map);
        for (Object key : other.map.keySet()) {
            if (copy.containsKey(key)) shared.value++;
        }
        copy.putAll(other.map);
        return new HamtNode(copy);
    }
}

/*
 * A mutable map built on a hash trie whose root node is replaced by each put or remove. Node
 * operations are passed this map; previousValue is cleared before a call and returned after it,
 * and size changes go through setSize. build hands out a snapshot of the current root and size and
 * reuses the cached one while the root object is unchanged. Map methods reject keys that are not
 * MapKey before touching the trie.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class MutablePersistentMap extends AbstractMap implements Map, MutableMapMarker {

    /**
     * Entry count; it is changed only through setSize, which also advances modCount.
     */
    public int size;
    public int modCount;
    public HamtNode root;
    /**
     * The last snapshot handed out; build returns it again while root is still the same object.
     */
    public PersistentBuilder builder;
    public MutationToken editToken;
    public Object previousValue;

    {
        this.editToken = new MutationToken((byte) 11);
    }

    /**
     * If root is still the cached snapshot's root, nothing has changed since the last build and
     * the same snapshot is returned. Otherwise a new snapshot of the current root and size is
     * made, paired with a fresh edit token.
     */
    public final PersistentBuilder build() {
        PersistentBuilder b = builder;
        if (root != b.root) {
            editToken = new MutationToken((byte) 11);
            b = new PersistentBuilder(root, size);
        }
        builder = b;
        return b;
    }

    public MutablePersistentMap(PersistentBuilder builder) {
        this.root = builder.root;
        this.size = builder.size;
        this.builder = builder;
    }

    public final boolean hasKey(Object key) {
        // A null key hashes to 0, and the search starts at shift 0 from the root.
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object lookup(Object key) {
        return root.find(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final void clear() {
        // The shared empty node replaces the root, and the size is reset via setSize so that
        // modCount advances too.
        root = HamtNode.EMPTY;
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) return false;
        return hasKey((MapKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof MapValue)) return false;
        // Falls back to AbstractMap, which scans the entries for the value.
        return super.containsValue((MapValue) obj);
    }

    public final Object removeKey(Object key) {
        // Cleared first so that removing a missing key returns null instead of a stale value.
        previousValue = null;
        HamtNode newRoot = root;
        HamtNode r = newRoot.remove(key != null ? key.hashCode() : 0, key, 0, this);
        // A null result means the trie emptied, so the shared empty node is used instead.
        if (r == null) r = HamtNode.EMPTY;
        root = r;
        return previousValue;
    }

    public final void setSize(int i) {
        size = i;
        modCount++;
    }

    @Override
    public final Set entrySet() {
        // Mode 0 exposes entries; keySet uses mode 1 on the same view class.
        return new EntryView(this, (byte) 0);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) return null;
        return (MapValue) lookup((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object orElse) {
        if (!(obj instanceof MapKey)) return orElse;
        return (MapValue) super.getOrDefault((MapKey) obj, (MapValue) orElse);
    }

    @Override
    public final Set keySet() {
        return new EntryView(this, (byte) 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        previousValue = null;
        HamtNode newRoot = root;
        int hash = obj != null ? obj.hashCode() : 0;
        root = newRoot.put(hash, obj, obj2, 0, this);
        return previousValue;
    }

    @Override
    public final void putAll(Map map) {
        // Fast path for a snapshot, or for another map of this type, which is built into a
        // snapshot first. Any other map goes through AbstractMap's per-entry putAll.
        boolean isSnapshot = map instanceof PersistentMapSnapshot;

        PersistentMapSnapshot other = isSnapshot ? (PersistentMapSnapshot) map : null;
        if (other == null) {
            MutablePersistentMap otherMap = map instanceof MutablePersistentMap ? (MutablePersistentMap) map : null;
            other = otherMap != null ? otherMap.build() : null;
        }
        if (other == null) {
            super.putAll(map);
            return;
        }
        MutableInt mutInt = new MutableInt();
        mutInt.value = 0;
        int oldSize = size;
        HamtNode node = root;
        HamtNode snapshotRoot = other.root;
        snapshotRoot.getClass();
        root = node.putAll(snapshotRoot, 0, mutInt, this);
        // The formula treats mutInt.value as the count of keys present in both maps. For example,
        // 3 existing entries, 4 incoming and 2 shared give 3 + 4 - 2 = 5.
        int newSize = (other.size + oldSize) - mutInt.value;
        // setSize, and with it modCount, is only touched when the count actually changes, for
        // example not when every incoming key already existed.
        if (oldSize != newSize) {
            setSize(newSize);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = size;
        HamtNode newRoot = root;
        int hash = key != null ? key.hashCode() : 0;
        HamtNode r = newRoot.removeEntry(hash, key, value, 0, this);
        if (r == null) r = HamtNode.EMPTY;
        root = r;
        // The node call returns no flag, so success is detected by whether size changed.
        return oldSize != size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(this, (byte) 1);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof MapKey)) return null;
        return (MapValue) removeKey((MapKey) obj);
    }
}

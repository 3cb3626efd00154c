package unnamed;

/**
 * An open-addressing set in the scatter layout: one control byte per slot in control (below 128 =
 * occupied), the key of slot i in keys[i]. The empty set has one group of empty bytes and the end
 * marker.
 */
public final class ObjectMap {
    private static final long EMPTY_GROUP = 0x80808080808080FFL;
    public Object[] keys = new Object[0];
    public long[] control = {EMPTY_GROUP};
    /** As a persistent map (MapView): its trie and entry count. */
    public HamtNode root = HamtNode.EMPTY;
    public int count;

    public final void clear() {
        keys = new Object[0];
        control = new long[] {EMPTY_GROUP};
    }

    public final Object get(Object key) {
        return root.find(key != null ? key.hashCode() : 0, 0, key);
    }

    public final boolean containsKey(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }
}

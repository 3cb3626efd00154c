package unnamed;

import java.util.Arrays;

/**
 * An open-addressing hash map laid out as androidx.collection's ScatterMap, whose slot metadata the
 * copied multi-map code scans: one byte per slot, 8 to a long, below 0x80 for a full slot. The
 * capacity is 8 * groups - 1 slots; the last byte is the sentinel and one trailing group is empty.
 */
public final class ValueMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final int DELETED = 0xFE;
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int size;

    public ValueMap() {
        allocate(1);
    }

    private void allocate(int groups) {
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        // The sentinel slot is never full.
        setByte(groups * 8 - 1, 0xFF);
        keys = new Object[groups * 8];
        values = new Object[groups * 8];
        size = 0;
    }

    private int capacity() {
        return (metadata.length - 1) * 8 - 1;
    }

    private int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int capacity = capacity();
        int slot = (hash(key) >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++, slot = (slot + 1) % capacity) {
            int b = byteAt(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b < 0x80 && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        removeValueAt(slot);
        return old;
    }

    public void removeValueAt(int slot) {
        setByte(slot, DELETED);
        keys[slot] = null;
        values[slot] = null;
        size--;
    }

    /** The slot of the key, or the inverted index of the free slot it is now given. */
    public int findInsertIndex(Object key) {
        int slot = find(key);
        if (slot >= 0) {
            return slot;
        }
        if ((size + 1) * 8 > capacity() * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            allocate((oldMetadata.length - 1) * 2);
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0x80) == 0) {
                    int target = ~findInsertIndex(oldKeys[i]);
                    keys[target] = oldKeys[i];
                    values[target] = oldValues[i];
                }
            }
        }
        int capacity = capacity();
        slot = (hash(key) >>> 7) % capacity;
        while (byteAt(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        setByte(slot, hash(key) & 0x7F);
        size++;
        return ~slot;
    }
}

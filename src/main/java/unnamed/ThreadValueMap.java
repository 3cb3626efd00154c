package unnamed;

/** Values by thread id, the ids sorted; a new id makes a new map. */
public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] c;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    /** The index of id, or below zero when it has no value. */
    public int a(long id) {
        return java.util.Arrays.binarySearch(keys, id);
    }

    public ThreadValueMap b(long id, Object value) {
        int at = -(a(id) + 1);
        int size = keys.length;
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(c, 0, newValues, 0, at);
        newKeys[at] = id;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, size - at);
        System.arraycopy(c, at, newValues, at + 1, size - at);
        return new ThreadValueMap(newKeys, newValues);
    }
}

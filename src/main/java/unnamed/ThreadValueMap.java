package unnamed;

/** Values by thread id, the ids sorted; a new id makes a new map. */
public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of id, or below zero when it has no value. */
    public int indexOf(long id) {
        return java.util.Arrays.binarySearch(keys, id);
    }

    public ThreadValueMap newWith(long id, Object value) {
        int at = -(indexOf(id) + 1);
        int size = keys.length;
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newKeys[at] = id;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, size - at);
        System.arraycopy(values, at, newValues, at + 1, size - at);
        return new ThreadValueMap(newKeys, newValues);
    }
}

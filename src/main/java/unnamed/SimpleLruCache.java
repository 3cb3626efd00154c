/*
 * A size-capped map guarded by one lock object; get and put both synchronise on it.
 */
package unnamed;

/** A cache of at most maxSize entries that drops the least recently used one first. */
public class SimpleLruCache {
    public final Object lock = new Object();
    public final LruStore store = new LruStore();
    /**
     * Counts distinct keys, since put increments it only when no previous value was mapped.
     */
    public int size;
    public final int maxSize;

    public SimpleLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            // Reads under the lock; whether this changes recency depends on LruStore's map.
            return store.map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        synchronized (lock) {
            Object old = store.map.put(key, value);
            if (old == null) {
                size++;
            }
            // Evicts whichever key the map iterates first until the count is back within maxSize.
            // For example, a put that raises size from 3 to 4 with maxSize 3 removes one key.
            while (size > maxSize) {
                store.map.remove(store.map.keySet().iterator().next());
                size--;
            }
            return old;
        }
    }
}

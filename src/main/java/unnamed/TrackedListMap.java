/*
 * Wraps a raw HashMap that stores lists by string key.
 */
package unnamed;

/** A CallbackHolder's tracked map. */
public class TrackedListMap {
    public final java.util.HashMap values = new java.util.HashMap();

    public Object get(String key) {
        // Returns null for a key never put.
        return values.get(key);
    }

    public void put(String key, java.util.List list) {
        values.put(key, list);
    }
}

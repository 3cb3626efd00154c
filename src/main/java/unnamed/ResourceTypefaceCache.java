package unnamed;

import android.util.LruCache;

/** The loaded typefaces by resource key. */
public final class ResourceTypefaceCache extends LruCache {
    public ResourceTypefaceCache(int size) {
        super(size);
    }

    public Object a(Object key) {
        return get(key);
    }

    public void b(Object key, Object value) {
        put(key, value);
    }
}

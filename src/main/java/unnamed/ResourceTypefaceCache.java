package unnamed;

import android.util.LruCache;

/** The loaded typefaces by resource key. */
public final class ResourceTypefaceCache extends LruCache {
    public ResourceTypefaceCache(int size) {
        super(size);
    }
}

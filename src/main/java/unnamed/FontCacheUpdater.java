package unnamed;

import android.util.LongSparseArray;

public final class FontCacheUpdater {
    /** Stores the entry in the cache under its id. */
    public static void apply(FontCacheEntry entry, LongSparseArray cache) {
        cache.put(entry.id, entry);
    }
}

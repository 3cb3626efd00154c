package unnamed;

/** Loaded typefaces by request, and the lock TypefaceLoader takes around them. */
public class TypefaceCache {
    public final SyncLock lock = new SyncLock();
    public final SimpleLruCache results = new SimpleLruCache(16);
}

/*
 * An LRU cache that only forwards its capacity to SimpleLruCache.
 */
package unnamed;

public final class FontLruCache extends SimpleLruCache {
	public FontLruCache(int capacity) {
		super(capacity);
	}
}

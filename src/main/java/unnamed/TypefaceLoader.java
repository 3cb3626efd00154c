/*
 * Resolves font requests to typefaces through a shared LRU cache. getTypeface applies the
 * platform's weight adjustment and passes a request to loadTypeface. loadTypeface returns a cached
 * result if it is cacheable; otherwise it builds the typeface with the PlatformHelper held in
 * fontParser and stores it if the cache still lacks that key. The cache lock is held only for
 * lookups and stores, not while the typeface is created.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.LinkedHashMap;

public final class TypefaceLoader implements FontFamilyResolver {
    public final FontPlatformContext fontResource;

    public final TypefaceCache fontCache;

    public final ValueHolder fontParser;

    public TypefaceLoader(CredentialProviderSupport credentialProviderSupport, FontPlatformContext platformContext) {
        TypefaceCache typefaceCache = SharedTypefaceCache.INSTANCE;
        ContextElement contextElement = DefaultContextElement.INSTANCE;
        TaskDispatcher dispatcher = DispatcherDefaults.DEFAULT;
        // The scope built here is not stored in any field.
        CoroutineUtils.createScope(CoroutineScopes.plusContext(contextElement, dispatcher)
                .plus(ScopeElements.DEFAULT)
                .plus(new ScopeJob(null)));
        this.fontResource = platformContext;
        this.fontCache = typefaceCache;
        this.fontParser = new ValueHolder((byte) 18);
        new SelectorCallback(this, (byte) 20);
    }

    public final TypefaceResult loadTypeface(TypefaceRequest key) {
        TypefaceCache cache = this.fontCache;
        SyncLock lock = (SyncLock) cache.lock;
        synchronized (lock) {
            SimpleLruCache results = (SimpleLruCache) cache.results;
            TypefaceResult cached = (TypefaceResult) results.get(key);
            if (cached != null) {
                // Only cacheable entries are served from the cache; others fall through to be
                // rebuilt.
                if (cached.cacheable) {
                    return cached;
                }
                // Drop the stale entry so it gets loaded again.
                synchronized (results.lock) {
                    // size is decremented only when the removal actually found the key.
                    if (((LinkedHashMap) results.store.map).remove(key) != null) {
                        results.size--;
                    }
                }
            }
        }
        TypefaceResult result = null;
        try {
            FontFamilySpec genericFontFamily = key.fontFamily;
            int i = key.fontStyle;
            FontWeightValue weight = key.fontWeight;
            ValueHolder holder = this.fontParser;
            PlatformHelper loader = (PlatformHelper) holder.value;
            // A null or default family uses the system typeface path chosen by the helper's kind:
            // kind 17 uses createTypeface, and any other kind uses the compat variant.
            if (genericFontFamily == null || (genericFontFamily instanceof DefaultFontFamilySpec)) {
                Typeface typeface;
                switch (loader.kind) {
                    case 17:
                        typeface = PlatformHelper.createTypeface(null, weight, i);
                        break;
                    default:
                        typeface = PlatformHelper.createTypefaceCompat(null, weight, i);
                        break;
                }
                result = new TypefaceResult(typeface);
            } else if (genericFontFamily instanceof NamedFontFamilySpec) {
                Typeface typeface = loader.createNamedTypeface((NamedFontFamilySpec) genericFontFamily, weight, i);
                result = new TypefaceResult(typeface);
            }
            // Any other family type leaves result null, which is treated as a load failure.
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the null-result one just above, is rethrown as an
            // IllegalStateException with the same message.
            throw new IllegalStateException("Could not load font", e);
        }
        TypefaceCache cache2 = this.fontCache;
        SyncLock lock2 = (SyncLock) cache2.lock;
        synchronized (lock2) {
            SimpleLruCache results2 = (SimpleLruCache) cache2.results;
            // Another thread may have stored this key while this one was loading. Its entry is
            // kept, though this call still returns its own result.
            if (results2.get(key) == null) {
                if (result.cacheable) {
                    results2.put(key, result);
                }
            }
        }
        return result;
    }

    public final TypefaceResult getTypeface(FontFamilySpec fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis) {
        FontPlatformContext context = this.fontResource;
        int i = context.fontWeightAdjustment;
        // Both 0 and Integer.MAX_VALUE mean no adjustment. Example: weight 400 with adjustment 300
        // becomes 700, while 900 with 300 is clamped from 1200 to 1000.
        if (i != 0 && i != Integer.MAX_VALUE) {
            fontWeight = new FontWeightValue(CoroutineUtils.coerceIn(fontWeight.weight + i, 1, 1000));
        }
        return loadTypeface(new TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis));
    }
}

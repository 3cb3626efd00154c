package unnamed;

/** The one typeface cache every TypefaceLoader shares. */
public final class SharedTypefaceCache {
    public static final TypefaceCache INSTANCE = new TypefaceCache();

    private SharedTypefaceCache() {
    }
}

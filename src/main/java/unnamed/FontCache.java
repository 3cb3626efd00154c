package unnamed;

/** The last resolved fonts, newest first; value is the newest typeface. */
public final class FontCache {
    public final Object value;
    public final FontCache previous;

    public FontCache(ResolvedFont font, FontCache previous) {
        this.value = font.typeface;
        this.previous = previous;
    }
}

package unnamed;

/** The resolver of a text's spans and the fonts it resolved. */
public final class FontHolder {
    public final Object resolver;
    public FontCache cache;

    public FontHolder(FontResolver resolver) {
        this.resolver = resolver;
    }
}

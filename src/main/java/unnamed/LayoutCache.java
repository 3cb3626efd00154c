/*
 * Holds the text, style, density and font resolver that a text layout needs, and keeps one layout
 * result for reuse until the layout direction changes or the result reports itself stale.
 */
package unnamed;

public final class LayoutCache {
    public TextLayoutData cache;
    /**
     * Direction the cached layout was built for; null until the first update.
     */
    public LayoutDirection key;
    public final StyledText scope;
    public final boolean source;
    public final TextStyle style;
    public final ScreenDensity density;
    public final FontFamilyResolver useCache;

    public LayoutCache(StyledText scope, TextStyle style, boolean source, ScreenDensity density, FontFamilyResolver useCache) {
        this.scope = scope;
        this.style = style;
        this.source = source;
        this.density = density;
        this.useCache = useCache;
    }

    /**
     * Builds a new layout when none exists, when the direction differs from key, or when isStale
     * returns true, resolving the style against that direction first; otherwise the existing
     * layout is stored back unchanged.
     */
    public final void update(LayoutDirection layoutDirection) {
        TextLayoutData layoutData = this.cache;
        if (layoutData == null || layoutDirection != this.key || layoutData.isStale()) {
            this.key = layoutDirection;
            TextStyle textStyle = this.style;
            layoutData = new TextLayoutData(this.scope, TextStyleResolver.resolve(textStyle, layoutDirection), EmptyItems.INSTANCE, this.density, this.useCache, this.source);
        }
        this.cache = layoutData;
    }
}

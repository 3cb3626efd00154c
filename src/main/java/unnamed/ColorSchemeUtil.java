/*
 * Colour lookups over a ColorPalette's scheme, plus the composition-local key the palette is
 * provided under.
 */
package unnamed;

public abstract class ColorSchemeUtil {
    public static final LocalKey localColorScheme = ColorPaletteLocal.key;

    /**
     * Resolves the colour through the current composition; contentColorIn instead takes the
     * palette explicitly.
     */
    public static final long contentColorFor(long background, Composer composer) {
        return ThemesKt.contentColorOf(background, composer.real, 0);
    }

    public static final long contentColorIn(ColorPalette palette, long background) {
        return ThemesKt.contentColorIn(palette.scheme, background);
    }

    public static final long colorFromToken(ColorPalette palette, ColorToken token) {
        return androidx.compose.material3.ColorSchemeKt.fromToken(palette.scheme, token.real);
    }
}

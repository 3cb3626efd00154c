package unnamed;

import androidx.compose.material3.ColorScheme;

/** A colour scheme, with the packed colours its readers take and the cached card colours. */
public final class ColorPalette extends ColorPaletteBase {
    public final ColorScheme scheme;
    public final long accent;
    public final long surface;
    public CardColorSet cachedCardColors;

    public ColorPalette(ColorScheme scheme) {
        super(androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error));
        this.scheme = scheme;
        this.accent = ThemesKt.primaryOf(scheme);
        this.surface = ThemesKt.surfaceOf(scheme);
    }
}

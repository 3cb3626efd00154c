package unnamed;

import androidx.compose.material3.ColorScheme;

/** A colour scheme, with the packed colours its readers take and the cached card colours. */
public final class ColorPalette {
    public final ColorScheme scheme;
    public final long accent;
    public final long surface;
    public CardColorSet cachedCardColors;

    public ColorPalette(ColorScheme scheme) {
        this.scheme = scheme;
        this.accent = ThemesKt.primaryOf(scheme);
        this.surface = ThemesKt.surfaceOf(scheme);
    }
}

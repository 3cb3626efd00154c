package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** A colour-scheme slot named by a material token. */
public final class ColorToken {
    public final ColorSchemeKeyTokens real;

    public ColorToken(ColorSchemeKeyTokens real) {
        this.real = real;
    }
}

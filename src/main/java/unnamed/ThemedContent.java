/*
 * Wraps content in the real MaterialTheme. The colour scheme comes from the palette provided in
 * composition, and the text style from the stored Theme's body style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** drawSurface's content: the real MaterialTheme with the provided palette, body text style, then content. */
public final class ThemedContent implements Function2 {
    public final Theme theme;
    public final ComposableFn content;
    public final byte kind;

    public ThemedContent(Theme theme, ComposableFn content, byte kind) {
        this.theme = theme;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = DialogsAliases.composer(composer);
        // The palette is read from ColorPaletteLocal.key at this point in composition, so a
        // provider above decides the scheme.
        ColorPalette palette = (ColorPalette) c.consume(ColorPaletteLocal.key);
        // Passes 0 as the changed flags, and does not use invoke's incoming changed argument.
        ThemesKt.materialTheme(palette.scheme, theme.body.real, content, c.real, 0);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.text.TextStyleKt;

/** Fills a style's unset attributes with their defaults for a layout direction (real resolveDefaults). */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static TextStyle resolve(TextStyle style, LayoutDirection direction) {
        return new TextStyle(TextStyleKt.resolveDefaults(style.real, direction == LayoutDirection.Rtl
                ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr));
    }
}

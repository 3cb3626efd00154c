package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The real generic font families. */
public abstract class FontFamilies {
    public static final FontFamily monospace = FontFamily.Companion.getMonospace();
}

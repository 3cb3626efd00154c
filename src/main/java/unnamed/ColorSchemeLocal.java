package unnamed;

public final class ColorSchemeLocal {
    /** The colour-scheme local (its value is a ColorPalette). */
    public static final ProvidableLocalKey LOCAL_COLOR_SCHEME = (ProvidableLocalKey) ColorPaletteLocal.key;
}

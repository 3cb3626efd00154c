package unnamed;

public final class mm {
    /** The colour-scheme local (its value is a ColorPalette). */
    public static final n00 a = (n00) ColorPaletteLocal.key;
}

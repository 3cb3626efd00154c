package unnamed;

public abstract class ColorPaletteLocal {
    /** The colour scheme; its default (DefaultValueProvider 15) is the default light scheme. */
    public static final LocalKey key = new ProvidableLocalKey(new DefaultValueProvider((byte) 15), (byte) 1);
}

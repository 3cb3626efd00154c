package unnamed;

public abstract class Sizes {
    public static final AnyModifier FILL_WIDTH = LayoutSizeModifiers.FILL_WIDTH;
    public static final AnyModifier FILL_MAX_WIDTH = LayoutSizeModifiers.FILL_WIDTH;

    public static final AnyModifier width(float width) {
        return new AnyModifier(FoundationKt.width(null, width));
    }

    /** A size in sp, packed as TextUnit packs it: unit type 1 (sp) in the high word, the float bits below. */
    public static final long sizeOf(int sp) {
        return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}

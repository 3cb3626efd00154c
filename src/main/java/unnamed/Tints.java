package unnamed;

/** Colours as packed sRGB Color values (ARGB in the upper 32 bits). */
public final class Tints {
    public static final long ERROR = 0xFFB3261EL << 32;
    public static final long SECONDARY = 0xFF625B71L << 32;
    public static final long SURFACE = 0xFFE7E0ECL << 32;
}

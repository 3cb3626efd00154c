package unnamed;

/** Packed colour helpers (Color's alpha, copy and toString) and colours. */
public abstract class Colors3 {
    public static final long transparent = ColorUtils.color(0x00000000L);
    // Plain text on the light surface: list names, enabled row titles and steps in no special state.
    public static final long regular = ColorUtils.color(0xFF1B1B1FL);
    public static final long DEFAULT_TEXT = regular;
    public static final long NEUTRAL = regular;

    public static final long withAlpha(float alpha, long color) {
        return ThemesKt.withAlpha(alpha, color);
    }

    public static final float alpha(long color) {
        return ThemesKt.alphaOf(color);
    }

    public static final String describe(long color) {
        return ThemesKt.describe(color);
    }
}

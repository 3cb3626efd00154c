package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** A packed text range: start in the high 32 bits, end in the low. */
public final class PackedTextRange {
    public final long packed;

    public PackedTextRange(long packed) {
        this.packed = packed;
    }

    /** Whether the range is collapsed (start == end). */
    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}

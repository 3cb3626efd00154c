package unnamed;

/** Offset operations over its packed long (x in the high 32 bits, y in the low). */
public final class OffsetMath {
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float x(long v) {
        return Float.intBitsToFloat((int) (v >>> 32));
    }

    private static float y(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long times(float factor, long v) {
        return pack(x(v) * factor, y(v) * factor);
    }

    /** Offset.copy: mask bit 1 keeps x, bit 2 keeps y; the other takes value. */
    public static long withComponent(long v, float value, int mask) {
        return pack((mask & 1) != 0 ? x(v) : value, (mask & 2) != 0 ? y(v) : value);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Offset's toString: one decimal per axis. */
    public static String describe(long v) {
        if (Float.isNaN(x(v))) {
            return "Offset.Unspecified";
        }
        return "Offset(" + Math.round(x(v) * 10f) / 10f + ", " + Math.round(y(v) * 10f) / 10f + ")";
    }
}

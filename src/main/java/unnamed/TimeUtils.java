package unnamed;

public final class TimeUtils {
    /** A boxed packed offset. */
    public final long value;

    public TimeUtils(long value) {
        this.value = value;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Packed values are equal when their bits are (StyleSnapshot). */
    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static long add(long a, long b) {
        return addOffsets(a, b);
    }

    /** Adds two packed int offsets (x high 32 bits, y low 32 bits). */
    public static long addOffsets(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xffffffffL;
    }
}

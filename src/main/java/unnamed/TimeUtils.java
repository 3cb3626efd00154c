package unnamed;

public final class TimeUtils {

    /** Adds two packed int offsets (x high 32 bits, y low 32 bits). */
    public static long addOffsets(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xffffffffL;
    }
}

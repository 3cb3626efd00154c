package unnamed;

public final class SizeUtil {
    private SizeUtil() {
    }

    /** A packed size (width high 32 bits, height low, as floats) with no area. */
    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0f || Float.intBitsToFloat((int) size) <= 0.0f;
    }
}

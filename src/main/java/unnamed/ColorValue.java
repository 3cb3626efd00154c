package unnamed;

/** A colour, or another packed value, in a long. */
public final class ColorValue {
    public long packed;

    /** The float in the high 32 bits. */
    public static float componentOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}

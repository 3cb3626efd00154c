/*
 * Arithmetic on two-float offsets packed into one long, with x in the high 32 bits and y in the
 * low 32 bits.
 */
package unnamed;

public final class ScrollMath {
    /** Offset subtraction on offsets packed as two floats. */
    public static long subtract(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        // The mask keeps y's sign bits from spilling into x. For example, (3,5) minus (1,2) packs
        // to (2,3).
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

/*
 * Reports, as a Boolean, whether the source's packed value differs from a fixed constant once the
 * sign bit of each 32-bit half is cleared. Mode 0 and every other mode run the same test.
 */
package unnamed;

public final class FiniteValueSupplier implements Action {
    public final byte mode;

    public FiniteValueSupplier(PackedValueSource source, byte b) {
        this.mode = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        PackedValueSource source = this.source;
        // Sign bits are masked off; the constant is two packed NaN floats.
        return Boolean.valueOf(switch (b) {
            // Because the signs are masked off, a packed value and its sign-flipped form give the
            // same answer.
            case 0 -> (source.packedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            default -> (source.packedValue() & 0x7fffffff7fffffffL) != 9205357640488583168L;
        });
    }

    public final PackedValueSource source;
}

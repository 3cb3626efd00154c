/*
 * Passes a coordinate and half of p1's size to p2.lookupInterpolation as two floats packed into
 * one long, high 32 bits first, and unpacks one float from the result. Mode 0 sends (half width,
 * val) and returns the low float; any other mode sends (val, half height) and returns the high
 * float.
 */
package unnamed;

public final class ScaledFloatSampler {

    public final byte mode;
    public final BinaryAction owner;

    public ScaledFloatSampler(BinaryAction owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }


    public final float interpolate(float val, LookaheadScope p1, LookaheadScope p2) {
        switch (this.mode) {
            case 0:
                long size = p1.getPackedSize();
                // Width is the high 32 bits of the packed size, read as an int; for example, width
                // 200 gives 100.0f.
                int halfWidthBits = Float.floatToRawIntBits((int) (size >> 32) / 2.0f);
                // The low half is masked so that its sign bit cannot spill into the high half.
                long interpolated = p2.lookupInterpolation(p1, (long) halfWidthBits << 32 | Float.floatToRawIntBits(val) & 0xFFFFFFFFL);
                return Float.intBitsToFloat((int) (interpolated & 0xFF_FF_FF_FFL));
            default:
                long size1 = p1.getPackedSize();
                // Height is the low 32 bits of the packed size, halved the same way.
                float halfHeight = (int) (size1 & 0xFF_FF_FF_FFL) / 2.0f;
                long packedVelocity = p2.lookupInterpolation(p1, (long) Float.floatToRawIntBits(val) << 32 | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
                return Float.intBitsToFloat((int) (packedVelocity >> 32));
        }
    }
}

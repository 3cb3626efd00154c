/*
 * Immutable holder of four long values, set once in the constructor and usable as a key, because
 * equality and hashing depend on the values rather than on identity.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long a, long b, long c, long d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * Each field is compared with ColorEquality.a, not ==. hashCode covers the same four fields, so both
     * must change together if a field is added.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any object that is not a LongQuad, including null, is unequal.
        if (other == null || !(other instanceof LongQuad)) {
            return false;
        }

        LongQuad quad = (LongQuad) other;

        int h = PackedColor.LOAD_MARKER;
        if (!ColorEquality.equalsColor(this.first, quad.first)) {
            return false;
        }

        if (!ColorEquality.equalsColor(this.second, quad.second)) {
            return false;
        }

        if (!ColorEquality.equalsColor(this.third, quad.third)) {
            return false;
        }

        return ColorEquality.equalsColor(this.fourth, quad.fourth);
    }

    @Override
    public final int hashCode() {
        int h = PackedColor.LOAD_MARKER;
        // The hash starts from first's Long.hashCode and is multiplied by 31 before second is
        // combined. third is then combined with 31 passed as an argument, and fourth's
        // Long.hashCode is added at the end.
        int h1 = Long.hashCode(this.first);
        h1 = Strings.combineBoolean(h1 * 31, 31, this.second);
        h1 = Strings.combineBoolean(h1, 31, this.third);
        return Long.hashCode(this.fourth) + h1;
    }
}

package unnamed;

/** Layout coordinates a position is measured against. */
public interface LookaheadScope {
    /** Width in the high 32 bits, height in the low. */
    long getPackedSize();

    /** A position (packed offset) in source's coordinates, in these coordinates. */
    long lookupInterpolation(LookaheadScope source, long position);
}

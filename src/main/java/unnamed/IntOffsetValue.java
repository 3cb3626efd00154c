package unnamed;

/** An integer offset: x in the high 32 bits, y in the low. */
public final class IntOffsetValue {
    public long packed;
}

package unnamed;

/** A boxed offset: x in the high 32 bits, y in the low, both float bits. */
public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }
}

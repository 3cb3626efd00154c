package unnamed;

/** Packs a text range: start in the high 32 bits, end in the low (CancelReason reads them). */
public final class TextRanges {
    private TextRanges() {
    }

    public static long create(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

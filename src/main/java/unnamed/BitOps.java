package unnamed;

public final class BitOps {
    /** The 5-bit index within one trie level: (index >> shift) & 31. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}

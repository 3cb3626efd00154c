package unnamed;

public final class RangeValues {
    /** The empty text range at 0, packed as start and end (compose's TextRange.Zero). */
    public static final long EMPTY = 0L;
}

package unnamed;

public final class CancelReason {
    private CancelReason() {
    }

    /** A packed value (ResolveInfoWriter's period). */
    public CancelReason(long packed) {
        this.packed = packed;
    }

    /** Why CancelDispatcher ended a request: it was cancelled. */
    public static final CancelReason CANCELLED = new CancelReason();

    /** Text ranges are packed longs: start in the high 32 bits, end in the low. */
    public static final int EMPTY = 0;

    /** A range's packed start and end. */
    public long packed;

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean sameModifiers(int a, int b) {
        return a == b;
    }
}

package unnamed;

public final class CancelReason {
    private CancelReason() {
    }

    /** Text ranges are packed longs: start in the high 32 bits, end in the low. */
    public static final int EMPTY = 0;

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean sameModifiers(int a, int b) {
        return a == b;
    }
}

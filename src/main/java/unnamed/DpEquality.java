package unnamed;

public final class DpEquality {
    /** Dp equality (NaN equals NaN). */
    public static boolean eq(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}

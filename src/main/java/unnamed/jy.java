package unnamed;

public final class jy {
    /** Dp equality (NaN equals NaN). */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}

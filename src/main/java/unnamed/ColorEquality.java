package unnamed;

public abstract class ColorEquality {
    /** Color's equals: the packed values are the same. */
    public static final boolean equalsColor(long a, long b) {
        return a == b;
    }
}

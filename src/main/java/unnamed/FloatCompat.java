package unnamed;

/** Dp's equals and toString (see Dimens). */
public final class FloatCompat {
    public static boolean floatEquals(float a, float b) {
        return Dimens.eq(a, b);
    }

    public static String floatToString(float value) {
        return Dimens.str(value);
    }
}

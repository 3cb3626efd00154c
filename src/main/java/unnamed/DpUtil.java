package unnamed;

/** Dp's equals and toString (see Dimens). */
public final class DpUtil {
    public static boolean areEqual(float a, float b) {
        return Dimens.eq(a, b);
    }

    public static String toDisplayString(float value) {
        return Dimens.str(value);
    }
}

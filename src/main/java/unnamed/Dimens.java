package unnamed;

/** Dp's equals and toString over the raw float. */
public final class Dimens {
    public static boolean eq(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String str(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}

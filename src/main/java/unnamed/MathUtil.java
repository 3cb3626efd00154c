/*
 * Static holder for rounding a float through kotlin's roundToInt, which throws on NaN.
 */
package unnamed;

import kotlin.math.MathKt;

/** kotlin's roundToInt. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}

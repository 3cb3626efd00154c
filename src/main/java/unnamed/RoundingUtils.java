/*
 * Rounds a float to the nearest int with Kotlin's roundToInt.
 */
package unnamed;

import kotlin.math.MathKt;

/** kotlin's roundToInt. */
public final class RoundingUtils {
    private RoundingUtils() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}

/*
 * Static clamp helpers that delegate to kotlin's coerceIn. If min is above max, coerceIn throws
 * IllegalArgumentException instead of clamping.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin's coerceIn. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

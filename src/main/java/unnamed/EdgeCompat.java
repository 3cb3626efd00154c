package unnamed;

import android.widget.EdgeEffect;

public final class EdgeCompat {
    /** How far the edge effect is stretched (API 31+). */
    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}

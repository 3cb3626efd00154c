package unnamed;

import androidx.compose.animation.core.FloatTweenSpec;

// Compose's tween without delay; the real class is final, so it is held.
public final class TimedCurveSpec {
    public final FloatTweenSpec spec;

    public TimedCurveSpec(int durationMillis, EasingCurve easing) {
        spec = new FloatTweenSpec(durationMillis, 0, easing);
    }
}

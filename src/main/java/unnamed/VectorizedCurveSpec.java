/*
 * Wraps Compose's VectorizedFloatAnimationSpec built from a TimedCurveSpec's tween, so one curve
 * can be sampled for value or velocity at a play time. Each result comes back in a new
 * VectorValue.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

// Compose's per-component spec around a tween; the real class is final, so it is held.
public final class VectorizedCurveSpec {
    /**
     * One float spec is applied to each component of the vector independently.
     */
    public final VectorizedFloatAnimationSpec<AnimationVector> spec;

    public VectorizedCurveSpec(TimedCurveSpec tween) {
        spec = new VectorizedFloatAnimationSpec<>(tween.spec);
    }

    /**
     * Returns the animated value at playTimeNanos, going from initial toward target.
     */
    public VectorValue evaluate(long playTimeNanos, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        return new VectorValue(spec.getValueFromNanos(playTimeNanos, initial.vector, target.vector, initialVelocity.vector));
    }

    /**
     * Returns the velocity at playTimeNanos, for the same inputs as evaluate.
     */
    public VectorValue evaluateAlt(long playTimeNanos, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        return new VectorValue(spec.getVelocityFromNanos(playTimeNanos, initial.vector, target.vector, initialVelocity.vector));
    }
}

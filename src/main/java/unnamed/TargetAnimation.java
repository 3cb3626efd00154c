package unnamed;

/**
 * Compose's TargetBasedAnimation (spec, converter, initial and target value, initial velocity) under
 * the app's name; the real class is final, and nothing reads it back.
 */
public final class TargetAnimation {
    public TargetAnimation(AnimationSpec spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
    }
}

package unnamed;

/** A float animation over play time in nanoseconds (compose's FloatAnimationSpec). */
public interface FloatAnimation {
    float valueAt(long playTimeNanos, float start, float end, float initialVelocity);

    float velocityAt(long playTimeNanos, float start, float end, float initialVelocity);

    long getFinishTimeNanos(float start, float end, float initialVelocity);
}

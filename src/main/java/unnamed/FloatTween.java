/*
 * Animates a float from start to end over a fixed duration, with an easing curve shaping time.
 * valueAt interpolates linearly between start and end, weighted by the eased fraction of elapsed
 * time. velocityAt takes a one-millisecond finite difference of valueAt. The finish time is the
 * delay plus the duration. The delay is always zero here.
 */
package unnamed;

public final class FloatTween implements FloatAnimation {
    public final int durationMillis;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    public FloatTween(int durationMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The int milliseconds are promoted to long by the long literal before multiplying, so
        // long durations cannot overflow int.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = 0L;
    }

    @Override
    public final float valueAt(long playTimeNanos, float start, float end, float initialVelocity) {
        long delayAdjusted = playTimeNanos - delayNanos;
        // Play time is clamped into 0..duration, so the fraction passed to the easing curve stays
        // within 0..1.
        if (delayAdjusted < 0) delayAdjusted = 0;
        if (delayAdjusted > durationNanos) delayAdjusted = durationNanos;
        // A zero duration jumps straight to the end value. Otherwise, 300 ms with a play time of
        // 150 ms gives a fraction of 0.5.
        float fraction = durationMillis == 0 ? 1.0f : (float) delayAdjusted / (float) durationNanos;
        float progress = easing.transform(fraction);
        // For example, progress 0.5 with start 0 and end 10 yields 5.
        return (progress * end) + ((1 - progress) * start);
    }

    @Override
    public final float velocityAt(long playTimeNanos, float start, float end, float initialVelocity) {
        long delayAdjusted = playTimeNanos - delayNanos;
        if (delayAdjusted < 0) delayAdjusted = 0;
        if (delayAdjusted > durationNanos) delayAdjusted = durationNanos;
        // At time zero there is no earlier sample to difference against, so the caller's initial
        // velocity is returned.
        if (delayAdjusted == 0) {
            return initialVelocity;
        }
        // Finite difference over one millisecond, scaled to units per second
        float prev = valueAt(delayAdjusted - 1000000L, start, end, initialVelocity);
        float next = valueAt(delayAdjusted, start, end, initialVelocity);
        // For example, samples of 4.0 and 4.1 taken one millisecond apart give 100 units per
        // second.
        return (next - prev) * 1000.0f;
    }

    @Override
    public final long getFinishTimeNanos(float start, float end, float initialVelocity) {
        return delayNanos + durationNanos;
    }
}

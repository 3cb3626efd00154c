package unnamed;

/**
 * An orientation (Horizontal, Vertical) and, per instance, the samples of one axis of a velocity
 * tracker: the last 20 positions with their times.
 */
public final class Axis {
    public static final Axis Horizontal = new Axis();
    public static final Axis Vertical = new Axis();

    public final float[] values = new float[20];
    public final long[] times = new long[20];
    public int index;

    /** Overwrites the oldest sample once 20 are kept. */
    public final void add(float value, long time) {
        index = (index + 1) % 20;
        values[index] = value;
        times[index] = time;
    }
}

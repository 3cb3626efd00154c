/*
 * Holds the state for one transition: snapshot flags for playing and reversing, float and long
 * cells for progress, velocity and scale, trace labels for its two ends, and four nanosecond time
 * stamps that start at -1.
 */
package unnamed;

public final class TransitionState {
    public final SnapshotState playing = StateFactories.createState(Boolean.TRUE);
    public final SnapshotState reversing = StateFactories.createState(Boolean.FALSE);
    /**
     * Progress starts at 0 and scale at 1. Playing starts true and reversing false.
     */
    public final FloatCell progress = new FloatCell(0.0f);
    public final LongCell velocity = new LongCell(0L);
    public final FloatCell scale = new FloatCell(1.0f);
    public final TraceLabel source;
    public final TraceLabel target;
    public long sourceStartNanos = -1;
    public long targetStartNanos = -1;
    public long sourceEndNanos = -1;
    public long targetEndNanos = -1;

    public TransitionState(String label) {
        // Both labels are built from the given label with " source" or " target" appended, so a
        // null label throws here.
        String sourceLabel = label.concat(" source");
        source = new TraceLabel(sourceLabel);
        String targetLabel = label.concat(" target");
        target = new TraceLabel(targetLabel);
    }
}

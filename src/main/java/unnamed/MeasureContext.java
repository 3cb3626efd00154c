package unnamed;

/** What a measure pass was given. */
public final class MeasureContext {
    public long constraints;

    /** The result of a measure: the size, and the block that places the children. */
    public final MeasureOutcome layout(int width, int height, java.util.Map lines, Lambda2 placement) {
        return new MeasureOutcome(width, height, placement);
    }
}

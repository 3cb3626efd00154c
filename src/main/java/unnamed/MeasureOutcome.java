package unnamed;

/** A measured size and the block that places the children. */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Lambda2 placement;

    public MeasureOutcome(int width, int height, Lambda2 placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}

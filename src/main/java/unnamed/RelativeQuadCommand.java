package unnamed;

/** q: a quadratic curve to (x, y) relative to the current point. */
public final class RelativeQuadCommand extends PathCommands {
    public RelativeQuadCommand(float x1, float y1, float x, float y) {
        super(x1, y1, x, y);
    }
}

package unnamed;

/** T: a quadratic curve to (x, y) whose control point mirrors the last one. */
public final class SmoothQuadCommand extends PathCommands {
    public SmoothQuadCommand(float x, float y) {
        super(x, y);
    }
}

package unnamed;

/** S: a cubic curve to (x, y) whose first control point mirrors the last one. */
public final class SmoothCurveCommand extends PathCommands {
    public SmoothCurveCommand(float x2, float y2, float x, float y) {
        super(x2, y2, x, y);
    }
}

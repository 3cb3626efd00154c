package unnamed;

/** s: S relative to the current point. */
public final class RelativeSmoothCurveCommand extends PathCommands {
    public RelativeSmoothCurveCommand(float x2, float y2, float x, float y) {
        super(x2, y2, x, y);
    }
}

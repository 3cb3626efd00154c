package unnamed;

/** c: a cubic curve to (x, y) relative to the current point. */
public final class RelativeCurveToCommand extends PathCommands {
    public RelativeCurveToCommand(float x1, float y1, float x2, float y2, float x, float y) {
        super(x1, y1, x2, y2, x, y);
    }
}

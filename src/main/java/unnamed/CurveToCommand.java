package unnamed;

/** C: a cubic curve to (x, y). */
public final class CurveToCommand extends PathCommands {
    public CurveToCommand(float x1, float y1, float x2, float y2, float x, float y) {
        super(x1, y1, x2, y2, x, y);
    }
}

package unnamed;

/** a: an elliptical arc to (x, y) relative to the current point. */
public final class RelativeArcToCommand extends PathCommands {
    public RelativeArcToCommand(float rx, float ry, float theta, boolean largeArc, boolean sweep, float x, float y) {
        super(rx, ry, theta, largeArc ? 1 : 0, sweep ? 1 : 0, x, y);
    }
}

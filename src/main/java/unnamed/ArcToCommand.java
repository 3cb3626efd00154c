package unnamed;

/** A: an elliptical arc to (x, y). */
public final class ArcToCommand extends PathCommands {
    public ArcToCommand(float rx, float ry, float theta, boolean largeArc, boolean sweep, float x, float y) {
        super(rx, ry, theta, largeArc ? 1 : 0, sweep ? 1 : 0, x, y);
    }
}

package unnamed;

/** Q: a quadratic curve to (x, y). */
public final class QuadCommand extends PathCommands {
    public QuadCommand(float x1, float y1, float x, float y) {
        super(x1, y1, x, y);
    }
}

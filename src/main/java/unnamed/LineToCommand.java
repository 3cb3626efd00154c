package unnamed;

/** L: a line to (x, y). */
public final class LineToCommand extends PathCommands {
    public LineToCommand(float x, float y) {
        super(x, y);
    }
}

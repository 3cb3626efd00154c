package unnamed;

/** t: T relative to the current point. */
public final class RelativeSmoothQuadCommand extends PathCommands {
    public RelativeSmoothQuadCommand(float x, float y) {
        super(x, y);
    }
}

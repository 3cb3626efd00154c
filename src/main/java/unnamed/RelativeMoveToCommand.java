package unnamed;

/** m: a move by (dx, dy). */
public final class RelativeMoveToCommand extends PathCommands {
    public RelativeMoveToCommand(float dx, float dy) {
        super(dx, dy);
    }
}

package unnamed;

/** M: a move to (x, y). */
public final class MoveToCommand extends PathCommands {
    public MoveToCommand(float x, float y) {
        super(x, y);
    }
}

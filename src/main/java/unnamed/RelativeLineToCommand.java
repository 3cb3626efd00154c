package unnamed;

/** l: a line by (dx, dy). */
public final class RelativeLineToCommand extends PathCommands {
    public RelativeLineToCommand(float dx, float dy) {
        super(dx, dy);
    }
}

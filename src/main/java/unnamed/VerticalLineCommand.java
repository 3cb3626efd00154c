package unnamed;

/** V: a vertical line to y. */
public final class VerticalLineCommand extends PathCommands {
    public VerticalLineCommand(float y) {
        super(y);
    }
}

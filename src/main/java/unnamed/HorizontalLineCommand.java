package unnamed;

/** H: a horizontal line to x. */
public final class HorizontalLineCommand extends PathCommands {
    public HorizontalLineCommand(float x) {
        super(x);
    }
}

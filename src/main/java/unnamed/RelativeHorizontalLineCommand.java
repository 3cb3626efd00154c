package unnamed;

/** h: a horizontal line by dx. */
public final class RelativeHorizontalLineCommand extends PathCommands {
    public RelativeHorizontalLineCommand(float dx) {
        super(dx);
    }
}

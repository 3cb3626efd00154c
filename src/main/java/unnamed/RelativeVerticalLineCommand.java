package unnamed;

/** v: a vertical line by dy. */
public final class RelativeVerticalLineCommand extends PathCommands {
    public RelativeVerticalLineCommand(float dy) {
        super(dy);
    }
}

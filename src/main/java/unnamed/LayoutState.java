package unnamed;

/** A text field's layout: the last result and the text it laid out. */
public final class LayoutState {
    public final Delegate delegate = new Delegate();
    public TextLayout layout;
    /** The field's layout coordinates (NodeCoordinates), null until placed. */
    public final ObservableState coordinates = StateFactory.createState(null);

    public TextLayout layoutResult() {
        return layout;
    }

    public static final class Delegate {
        public StyledText text;
    }
}

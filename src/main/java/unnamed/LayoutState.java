package unnamed;

/** A text field's layout: the last result and the text it laid out. */
public final class LayoutState {
    public final Delegate delegate = new Delegate();
    public TextLayout layout;

    public TextLayout layoutResult() {
        return layout;
    }

    public static final class Delegate {
        public StyledText text;
    }
}

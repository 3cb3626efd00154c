package unnamed;

/** A text field's state as the IME cursor updater reads it: its layout. */
public final class TextFieldStore {
    public LayoutState layoutState;
}

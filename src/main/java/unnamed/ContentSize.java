package unnamed;

/** A text field's keyboard options: KeyboardType and ImeAction as packed. */
public final class ContentSize {
    public final int keyboardType;
    public final int imeAction;

    public ContentSize(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}

package unnamed;

/** A text field's value: text, selection (packed start/end) and composition range or null. */
public final class EditingValue {
    public final StyledText text;
    public final long selection;
    public final CancelReason composition;

    public EditingValue(StyledText text, long selection, CancelReason composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

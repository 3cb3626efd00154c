package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** A text field value: its text and its packed selection range. */
public final class FieldTextValue {
    public final AnnotatedText text;
    public final long selection;

    public FieldTextValue(AnnotatedText a, long b) {
        this.text = a;
        this.selection = b;
    }
}

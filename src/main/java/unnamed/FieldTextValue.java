package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** A text field value: its text and its packed selection range. */
public final class FieldTextValue {
    public final AnnotatedText a;
    public final long b;

    public FieldTextValue(AnnotatedText a, long b) {
        this.a = a;
        this.b = b;
    }
}

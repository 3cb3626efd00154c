package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** The field's keyboard options; a is the packed keyboard type. */
public final class FieldKeyboardOptions {
    public final long keyboardType;

    public FieldKeyboardOptions(long a) {
        this.keyboardType = a;
    }
}

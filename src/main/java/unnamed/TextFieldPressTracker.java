package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** Tracks the press state of the field, created with whether the toolbar is shown. */
public final class TextFieldPressTracker {
    public boolean flag;

    public TextFieldPressTracker(boolean flag) {
        this.flag = flag;
    }
}

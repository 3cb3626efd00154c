package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
public final class TextFieldGestureLocals {
    /** Whether the text toolbar is shown; false unless provided. */
    public static final LocalKey TOOLBAR_SHOWN = new LocalKey((kotlin.jvm.functions.Function0) () -> Boolean.FALSE, (byte) 1);
    /** The window info; unless provided, a window without focus. */
    public static final LocalKey WINDOW_INFO = new LocalKey((kotlin.jvm.functions.Function0) () -> (WindowFocusInfo) () -> false, (byte) 1);
}

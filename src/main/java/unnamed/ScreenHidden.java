package unnamed;

/** Another name of StartScreen. */
public final class ScreenHidden {
    public static final StartScreen INSTANCE = StartScreen.INSTANCE;
}

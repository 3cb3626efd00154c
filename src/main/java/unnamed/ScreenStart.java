package unnamed;

/** Another name of StartScreen. */
public final class ScreenStart {
    public static final StartScreen INSTANCE = StartScreen.INSTANCE;
}

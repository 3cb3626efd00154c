package unnamed;

/** Another name of UnlockScreen. */
public final class ScreenVisible {
    public static final UnlockScreen INSTANCE = UnlockScreen.INSTANCE;
}

package unnamed;

/** Login to online sync. */
public final class ScreenMain extends LoadState {
    public static final ScreenMain INSTANCE = new ScreenMain();
}

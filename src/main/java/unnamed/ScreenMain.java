package unnamed;

/** Login to online sync. */
public final class ScreenMain implements LoadState {
    public static final ScreenMain INSTANCE = new ScreenMain();
}

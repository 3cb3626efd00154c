package unnamed;

/** New Database. */
public final class ScreenSync extends LoadState {
    public static final ScreenSync INSTANCE = new ScreenSync();
}

package unnamed;

/** Recovery. */
public final class ScreenRecovery extends LoadState {
    public static final ScreenRecovery INSTANCE = new ScreenRecovery();
}

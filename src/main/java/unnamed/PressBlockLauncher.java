package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** The launched block of the press handler with the context it runs in. */
public final class PressBlockLauncher {
    public final CoroutineContextRef context;
    public final BinaryAction block;

    public PressBlockLauncher(CoroutineContextRef context, BinaryAction block) {
        this.context = context;
        this.block = block;
    }
}

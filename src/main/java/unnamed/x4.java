package unnamed;

// The composition locals of the Android platform under their short names.
public final class x4 {
    /** LocalView: the host view. */
    public static final LocalKey f = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
}

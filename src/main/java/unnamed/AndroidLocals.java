package unnamed;

// The composition locals of the Android platform under their short names.
public final class AndroidLocals {
    /** LocalView: the host view. */
    public static final LocalKey LOCAL_VIEW = new LocalKey(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
}

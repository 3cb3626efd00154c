package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
public final class lq {
    /** Whether the text toolbar is shown; false unless provided. */
    public static final LocalKey y = new LocalKey((kotlin.jvm.functions.Function0) () -> Boolean.FALSE, (byte) 1);
    /** The window info; unless provided, a window without focus. */
    public static final LocalKey u = new LocalKey((kotlin.jvm.functions.Function0) () -> (hl0) () -> false, (byte) 1);
}

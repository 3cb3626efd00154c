package unnamed;

/** The Timing clicks read; by default the platform's double-tap time. */
public final class LocalTiming {
    public static final LocalKey INSTANCE = new LocalKey((kotlin.jvm.functions.Function0) () -> new Timing(android.view.ViewConfiguration.getDoubleTapTimeout()), (byte) 1);

    private LocalTiming() {
    }
}

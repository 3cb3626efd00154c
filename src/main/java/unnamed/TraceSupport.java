package unnamed;

/** The API level the trace sections were checked against. */
public final class TraceSupport {
    public static final int LEVEL = android.os.Build.VERSION.SDK_INT;

    private TraceSupport() {
    }
}

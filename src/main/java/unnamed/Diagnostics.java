package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** An AuthResult of no known kind: the exhaustive when has no branch for it. */
    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A child of an unexpected kind: logged, and the caller's search gives up (SourceInfoNode). */
    public static void report(Object value, String message) {
        android.util.Log.w("Diagnostics", message + value);
    }
}

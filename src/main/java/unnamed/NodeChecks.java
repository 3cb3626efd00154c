package unnamed;

/** check()'s failure for the node walks. */
public final class NodeChecks {
    public static void fail(String message) {
        Failures.illegalState(message);
    }
}

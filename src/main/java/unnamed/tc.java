package unnamed;

/** An arrangement's alignment argument (kind 0 is the start, which spacedBy applies itself), and precondition throwers. */
public class tc {
    public tc(byte kind) {
    }

    /** check(): an IllegalStateException. */
    public static void g(String message) {
        Failures.failState(message);
    }

    /** require(): an IllegalArgumentException. */
    public static void o(String message) {
        Failures.failArgument(message);
    }
}

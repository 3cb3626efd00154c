package unnamed;

/** An arrangement's alignment argument (kind 0 is the start, which spacedBy applies itself), and precondition throwers. */
public class tc {
    public tc(byte kind) {
    }

    /** check(): an IllegalStateException. */
    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    /** require(): an IllegalArgumentException. */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}

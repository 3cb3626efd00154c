package unnamed;

public final class qd0 {
    /** A failed require: the argument is not allowed. */
    public static void c(String message) {
        Failures.failArgument(message);
    }
}

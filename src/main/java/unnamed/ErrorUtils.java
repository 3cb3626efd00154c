package unnamed;

/** require() failure as a statement. */
public final class ErrorUtils {
    public static void illegalArgument(String message) {
        Failures.failArgument(message);
    }
}

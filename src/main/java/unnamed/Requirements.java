/*
 * Both methods do the same thing: pass the message to Failures.failArgument.
 */
package unnamed;

/** require() failures as statements. */
public final class Requirements {
    public static void fail(String message) {
        Failures.failArgument(message);
    }

    public static void failIllegalArgument(String message) {
        Failures.failArgument(message);
    }
}

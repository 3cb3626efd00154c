/*
 * Both methods pass the message straight to Failures.failArgument, so they behave the same.
 */
package unnamed;

/** require()'s failure: an IllegalArgumentException. */
public final class Preconditions {
    public static void check(String message) {
        Failures.failArgument(message);
    }

    public static void fail(String message) {
        Failures.failArgument(message);
    }
}

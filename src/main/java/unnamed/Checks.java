/*
 * Forwards each message to Failures: failRequirement goes to failArgument, failIllegalState to
 * failState.
 */
package unnamed;

/** require()/check() failures as statements. */
public final class Checks {
    public static void failRequirement(String message) {
        Failures.failArgument(message);
    }

    public static void failIllegalState(String message) {
        Failures.failState(message);
    }
}

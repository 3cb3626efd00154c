/*
 * Static helpers that never return normally: each one throws a fixed exception type, carrying the
 * given message where there is one.
 */
package unnamed;

public abstract class Failures {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The Void return type lets this be used where a value is expected, though it always throws.
     */
    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void resumeError(String message) {
        throw new IllegalStateException(message);
    }

    public static final void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}

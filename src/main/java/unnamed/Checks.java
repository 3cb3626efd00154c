package unnamed;

/** require()/check() failures as statements. */
public final class Checks {
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

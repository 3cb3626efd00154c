package unnamed;

/** require()'s failure: an IllegalArgumentException. */
public final class Preconditions {
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

package unnamed;

/** Precondition throwers: a is require(), b is check(). */
public final class od0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

/** Precondition throwers: a is require(), b is check(). */
public final class od0 {
    public static void a(String message) {
        Failures.failArgument(message);
    }

    public static void b(String message) {
        Failures.failState(message);
    }
}

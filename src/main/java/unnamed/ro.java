package unnamed;

/** A composable content slot with a scope (Function3) under a short name. */
public interface ro extends w70 {
    /**
     * ScreenContentLambda kind 1's composable. Nothing in the first commit says what it draws (a yf,
     * a uo1 and a Function0 are all it gets), so it draws nothing.
     */
    default void d(yf second, uo1 fourth, g70 third, n80 composer, int changed) {
    }
}

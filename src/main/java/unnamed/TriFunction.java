package unnamed;

/** The Function3 alias most of the app's classes implement; it extends the other Function3 names. */
public interface TriFunction extends ComposableLambda2 {
}

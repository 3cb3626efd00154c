package unnamed;

/** The Function1 alias most first-commit classes implement; it extends the other Function1 names. */
public interface PlacementBlock extends Lambda2, Callback1 {
}

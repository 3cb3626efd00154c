package unnamed;

/** The Function1 alias most of the app's classes implement; it extends the other Function1 names. */
public interface PlacementBlock extends Lambda2, Callback1 {
}

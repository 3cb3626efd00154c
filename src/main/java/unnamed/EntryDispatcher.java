package unnamed;

/** Passes animation states to its sink. */
public final class EntryDispatcher {
    public Sink sink;

    public interface Sink {
        void submit(FloatAnimationState state);
    }
}

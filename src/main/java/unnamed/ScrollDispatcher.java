package unnamed;

/** Dispatches a scroll delta (packed floats) from a source. */
public abstract class ScrollDispatcher {
    public abstract void dispatch(int source, long delta);
}

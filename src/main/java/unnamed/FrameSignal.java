package unnamed;

/** Counts the frames pending and tells the listeners when one is drawn. */
public final class FrameSignal {
    public final Counter counter = new Counter();
    public final EventSink channel = new EventSink();
}

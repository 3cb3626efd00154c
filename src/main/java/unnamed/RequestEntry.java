package unnamed;

/** A waiting request of a RequestQueue: the continuation to cancel or resume. */
public final class RequestEntry {
    public Cancellable cancellable;
}

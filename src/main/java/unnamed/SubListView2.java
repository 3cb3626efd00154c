package unnamed;

/** The channel CollectJob drains (a copy of kotlinx's receive side). */
public interface SubListView2 {
    AsyncIterator iterator();

    /** The newest pending element, or null / a FailedResult when nothing is pending. */
    Object poll();
}

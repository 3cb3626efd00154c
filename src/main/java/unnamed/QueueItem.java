package unnamed;

/** An element of a kind-1 RequestQueue. */
public final class QueueItem {
}

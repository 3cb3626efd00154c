package unnamed;

/** A target a handler observes. */
public final class ObservedTarget {
}

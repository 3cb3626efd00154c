package unnamed;

/** What a StateHolder caches; it starts empty. */
public final class StateCache {
}

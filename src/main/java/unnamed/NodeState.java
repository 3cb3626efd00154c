package unnamed;

/** The scope a NodeDelegate builds its cache in. */
public final class NodeState {
}

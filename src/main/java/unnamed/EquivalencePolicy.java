package unnamed;

/** A state's policy: when a write counts as a change. */
public interface EquivalencePolicy extends androidx.compose.runtime.SnapshotMutationPolicy {
}

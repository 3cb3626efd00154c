package unnamed;

/** What a new snapshot is taken from. */
public interface SnapshotSource {
}

package unnamed;

/** Another name of the state ObservableState holds. */
public interface SnapshotMutableState extends MutableState {
}

package unnamed;

/** A snapshot state under TransitionState's name; ObservableState is one. */
public interface SnapshotState extends MutableState {
}

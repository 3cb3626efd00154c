package unnamed;

/** A scroll offset in pixels, read by the drag handler. */
public final class ScrollPosition {
    public final ObservableState offset = SnapshotStates.mutableStateOf(0f);
}

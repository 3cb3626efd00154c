package unnamed;

/** Compose's mutable int state. */
public class SnapshotIntState extends androidx.compose.runtime.SnapshotMutableIntStateImpl {
    public SnapshotIntState(int value) {
        super(value);
    }
}

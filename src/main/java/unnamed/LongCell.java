package unnamed;

/** Compose's mutable long state. */
public class LongCell extends androidx.compose.runtime.SnapshotMutableLongStateImpl {
    public LongCell(long value) {
        super(value);
    }
}

package unnamed;

/** Compose's mutable int state; g reads it, h writes it. */
public class SnapshotIntState extends androidx.compose.runtime.SnapshotMutableIntStateImpl {
    public SnapshotIntState(int value) {
        super(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }
}

package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Compose's mutable int state, written as set. */
public class IntCell extends SnapshotMutableIntStateImpl {
    public IntCell(int value) {
        super(value);
    }

    public final void set(int value) {
        setIntValue(value);
    }
}

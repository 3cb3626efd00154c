package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** Compose's mutable float state, read and written as get/set. */
public class FloatCell extends SnapshotMutableFloatStateImpl {
    public FloatCell(float value) {
        super(value);
    }

    public final float get() {
        return getFloatValue();
    }

    public final void set(float value) {
        setFloatValue(value);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/** An overscroll effect's state: the container size, and a signal its draw reads. */
public final class OverscrollState {
    /** Written on every invalidate; never equal, so each write redraws its readers. */
    public final MutableState redrawSignal = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public long containerSize;

    public void updateSize(long size) {
        containerSize = size;
    }

    public void invalidateOverscroll() {
        redrawSignal.setValue(Unit.INSTANCE);
    }
}

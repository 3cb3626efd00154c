package unnamed;

import java.util.ArrayList;

/** The global snapshot's apply observers; advancing sends the pending apply notifications. */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static ArrayList applyObservers = new ArrayList();
    /** The ids of the snapshots taken and not yet applied or disposed. */
    public static SnapshotIds openIds = SnapshotIds.EMPTY;

    public static void advanceGlobal() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}

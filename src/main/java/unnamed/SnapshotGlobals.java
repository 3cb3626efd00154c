package unnamed;

import java.util.ArrayList;

/** The global snapshot's apply observers; advancing sends the pending apply notifications. */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static ArrayList applyObservers = new ArrayList();

    public static void advanceGlobal() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}

/*
 * Wraps Compose's snapshot calls for reading state without being observed, converting between
 * SnapshotHandle and Snapshot at each boundary.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Reading state without observation: y is the thread's snapshot, O leaves observation, U restores it. */
public final class SnapshotObservation {
    public static SnapshotHandle currentThreadSnapshot() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        // Null when no snapshot is current on this thread.
        return current == null ? null : new SnapshotHandle(current);
    }

    public static SnapshotHandle makeCurrentNonObservable(SnapshotHandle previous) {
        // A null previous handle becomes a null snapshot for the runtime.
        return new SnapshotHandle(Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.real));
    }

    /**
     * Pair with makeCurrentNonObservable: pass the handle it was given, its result as current, and
     * the saved observer; current must not be null.
     */
    public static void restoreNonObservable(SnapshotHandle previous, SnapshotHandle current, Lambda2 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.real, current.real, observer);
    }
}

package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Reading state without observation: y is the thread's snapshot, O leaves observation, U restores it. */
public final class up {
    public static jj1 y() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new jj1(current);
    }

    public static jj1 O(jj1 previous) {
        return new jj1(Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.real));
    }

    public static void U(jj1 previous, jj1 current, r70 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.real, current.real, observer);
    }
}

/*
 * Wraps a Compose snapshot and hands out its read observer as a Lambda2 wrapping the snapshot's
 * Function1.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** A snapshot; e is its read observer. */
public final class SnapshotHandle {
    public final Snapshot real;

    public SnapshotHandle(Snapshot real) {
        this.real = real;
    }

    public Lambda2 getReadObserver() {
        Function1 observer = real.getReadObserver();
        // A snapshot without a read observer yields null rather than a wrapper, so callers must
        // check before invoking.
        return observer == null ? null : new Lambda2() {
            @Override
            public Object invoke(Object value) {
                // Each call forwards the read value to the snapshot's own observer and returns its
                // result unchanged.
                return observer.invoke(value);
            }
        };
    }
}

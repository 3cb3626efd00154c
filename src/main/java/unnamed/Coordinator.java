package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The app's copy of the recomposer's bookkeeping, which only SyncJob drives (the real
 * Recomposer does this work): keys waiting to be processed, keys changed, and the frame signal.
 */
public final class Coordinator {
    public static final Object sharedState = new Object();
    public final Object lock = new Object();
    public CancellableWaiter waiter;
    public final ArrayList pendingKeys = new ArrayList();
    public final ArrayList changedKeys = new ArrayList();
    public final HashSet retainedKeys = new HashSet();
    public final HashMap keyValues = new HashMap();
    public final KeyIndex keyIndex = new KeyIndex();
    public final FrameSignal signal = new FrameSignal();

    public boolean hasPendingWork() {
        return !pendingKeys.isEmpty() || !changedKeys.isEmpty();
    }

    /** Moves the pending keys to the changed ones; true when there is something to draw. */
    public boolean processChanges() {
        synchronized (lock) {
            changedKeys.addAll(pendingKeys);
            pendingKeys.clear();
            return !changedKeys.isEmpty();
        }
    }

    public void release(Task task) {
        retainedKeys.remove(task);
    }
}

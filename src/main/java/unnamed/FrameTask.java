/*
 * Bundles the coordinator with the sets and lists that one frame's work reads and fills, so a
 * single object can carry all of them to where the work runs. Every field is final and holds the
 * exact collection the caller passed, not a copy, so anything done through a FrameTask is seen by
 * every other holder of those collections.
 */
package unnamed;

import java.util.ArrayList;

/** The work of one frame over the coordinator's working collections. */
public final class FrameTask {
    public final Coordinator coordinator;
    public final HashedSet tertiary;
    public final HashedSet overflow;
    public final ArrayList pendingJobs;
    public final ArrayList retainedItems;
    public final HashedSet primary;
    public final ArrayList keyList;
    public final HashedSet secondary;
    public final SetView wrapper;

    public FrameTask(Coordinator coordinator, HashedSet tertiary, HashedSet overflow, ArrayList pendingJobs, ArrayList retainedItems,
            HashedSet primary, ArrayList keyList, HashedSet secondary, SetView wrapper) {
        this.coordinator = coordinator;
        this.tertiary = tertiary;
        this.overflow = overflow;
        this.pendingJobs = pendingJobs;
        this.retainedItems = retainedItems;
        this.primary = primary;
        this.keyList = keyList;
        this.secondary = secondary;
        this.wrapper = wrapper;
    }
}

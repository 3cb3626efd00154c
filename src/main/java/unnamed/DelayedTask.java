/*
 * A task scheduled at a nanosecond time and kept in a locked heap of delayed tasks. The _heap
 * field is null before queuing, holds the owning heap while queued, and holds the REMOVED sentinel
 * once removed; that sentinel blocks any later queuing. heapIndex starts at -1 and is the slot
 * that removal passes to the heap. Locks are always taken task first, then heap, in both remove
 * and addToHeap.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Removable {
    public long nanos;
    private volatile Object _heap;
    public int heapIndex;

    public DelayedTask(long nanos) {
        this.nanos = nanos;
        this.heapIndex = -1;
    }

    @Override
    public final void remove() {
        synchronized (this) {
            // Does nothing if the task was already removed. Otherwise it unlinks the task from its
            // heap if it is still in one, then stores the sentinel so later addToHeap calls return
            // 2 and setHeap fails.
            Object heap = this._heap;
            SentinelSymbol removed = SharedConstants.REMOVED;
            if (heap != removed) {
                ThreadSafeHeap owner;
                if (heap instanceof TimestampHolder) {
                    owner = (TimestampHolder) heap;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    // The heap field is read again under the heap's lock, and the task is unlinked
                    // only if it still points at a heap.
                    synchronized (owner) {
                        Object current = this._heap;
                        if ((current instanceof ThreadSafeHeap ? (ThreadSafeHeap) current : null) != null) {
                            owner.removeAtIndex(this.heapIndex);
                        }
                    }
                }
                this._heap = removed;
            }
        }
    }

    /** Returns 0 when queued, 1 when the event loop is closed, 2 when this task was already removed. */
    public final int addToHeap(long now, TimestampHolder delayed, EventLoop eventLoop) {
        synchronized (this) {
            if (this._heap != SharedConstants.REMOVED) {
                synchronized (delayed) {
                    DelayedTask[] queue = delayed.queue;
                    DelayedTask firstTask;
                    if (queue != null) {
                        firstTask = queue[0];
                    } else {
                        firstTask = null;
                    }
                    int closedState = EventLoop.closedState;
                    // Reads the event loop's closed flag as a volatile int. The value 1 means
                    // closed, so the task is not queued.
                    if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoop.closedOffset) != 1) {
                        // The heap timestamp can only move forward, and it is never later than the
                        // earliest queued task. Example: now 100, first task at 90, timestamp 80
                        // gives 90 as both the timestamp and the floor.
                        if (firstTask == null) {
                            delayed.timestamp = now;
                        } else {
                            long firstTime = firstTask.nanos;
                            if (firstTime - now < 0L) {
                                now = firstTime;
                            }
                            long timestamp = delayed.timestamp;
                            if (now - timestamp > 0L) {
                                delayed.timestamp = now;
                            } else {
                                now = timestamp;
                            }
                        }
                        // A task due before that floor is moved up to it. In the example above, a
                        // task at 85 becomes 90. Differences are compared against zero, not the
                        // raw values.
                        if (this.nanos - now < 0L) {
                            this.nanos = now;
                        }
                        delayed.addImpl(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    @Override
    public final int compareTo(Object other) {
        // Orders tasks by due time, earliest first, from the sign of the difference.
        DelayedTask o = (DelayedTask) other;
        long j = this.nanos - o.nanos;
        if (j <= 0) {
            if (j >= 0) {
                return 0;
            }
            return -1;
        }
        return 1;
    }

    public final void setHeap(TimestampHolder heap) {
        // Only a task that has not been removed can be attached to a heap. A removed task fails
        // the requirement instead.
        if (this._heap != SharedConstants.REMOVED) {
            this._heap = heap;
            return;
        }
        Checks.failRequirement("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanos + ']';
    }
}

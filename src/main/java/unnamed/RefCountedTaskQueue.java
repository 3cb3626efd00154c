/*
 * Coroutine dispatcher base that keeps a FIFO queue of runnables, created on first use, and a
 * reference count split between two kinds of reference. runPending runs one queued task per call.
 * release calls shutdown once the count falls to zero or below, but only after a non-blocking
 * acquire has happened.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class RefCountedTaskQueue extends CoroutineDispatcher {

    public static final int INITIAL_STATE;

    public long refCount = 0;

    public boolean refCountDisabled = false;

    public ArrayDeque tasks;

    static {
        INITIAL_STATE = 0;
    }

    // One kind of reference is counted in the upper 32 bits, the other in the lower bits.
    public final void release(boolean eventStream) {
        // A true argument subtracts 2^32 and a false one subtracts 1; e.g. after acquire(true) and
        // then acquire(false), refCount is 4294967297.
        this.refCount -= eventStream ? 4294967296L : 1L;
        // Shutdown needs the flag set by a non-blocking acquire, so a count held only by blocking
        // acquires never triggers it.
        if (this.refCount <= 0 && this.refCountDisabled) {
            shutdown();
        }
    }

    public final void schedule(Runnable r) {
        ArrayDeque queue = this.tasks;
        // The queue is created on the first schedule call.
        if (queue == null) {
            queue = new ArrayDeque();
            this.tasks = queue;
        }
        queue.addLast(r);
    }

    public final void acquire(boolean blocking) {
        this.refCount += blocking ? 4294967296L : 1L;
        if (!blocking) {
            this.refCountDisabled = true;
        }
    }

    public final boolean runPending() {
        ArrayDeque queue = this.tasks;
        if (queue != null) {
            // Returns false when the queue is missing or empty, so a caller can keep calling until
            // it gets false.
            Runnable r = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            if (r != null) {
                r.run();
                return true;
            }
        }
        return false;
    }

    public abstract long wakeUpNanos();

    public abstract void shutdown();
}

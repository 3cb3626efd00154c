/*
 * Holds listeners, an active flag, a lock and pending jobs; what kind of object each holds depends
 * on the constructor used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder2 {
    public Object listeners;
    public boolean active;
    public final Object lock;
    public Object pendingJobs;

    public StateHolder2(byte b) {
        // Byte 1 gives a plain lock object, two lists and active true. Any other byte gives a
        // copy-on-write list as lock, active false and null pendingJobs.
        switch (b) {
            case 1: {
                this.lock = new Object();
                this.listeners = new ArrayList();
                this.pendingJobs = new ArrayList();
                this.active = true;
                return;
            }

            default: {
                this.listeners = new ArrayList();
                this.active = false;
                this.lock = new CopyOnWriteArrayList();
            }
        }
    }

    public StateHolder2(HolderOwner owner) {
        this((byte) 0);
        this.pendingJobs = owner;
    }

    public StateHolder2(ListenerSource listeners, LockSource lock, JobQueue pendingJobs) {
        this.listeners = listeners;
        this.lock = lock;
        this.pendingJobs = pendingJobs;
        this.active = true;
    }
}

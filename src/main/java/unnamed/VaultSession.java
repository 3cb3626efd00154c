package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The name AppViewModel reads AppDependencies under; holds what it reaches. */
public abstract class VaultSession extends SessionInfo {
    // A copy-on-write list, so a listener may remove itself while the lock calls the listeners.
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public abstract void lock(LockReason reason);
}

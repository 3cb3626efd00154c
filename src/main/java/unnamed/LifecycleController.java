package unnamed;

/** A run loop's state and the cause it was closed with, guarded by lock. */
public final class LifecycleController {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final AtomicStateFlow state = new AtomicStateFlow(null);
}

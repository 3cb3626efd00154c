package unnamed;

/** Told of every lock, after the native vault is locked. */
public interface SessionListener {
    void invoke(LockReason reason);
}

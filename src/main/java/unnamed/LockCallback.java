package unnamed;

/** The name LockReasonHandler implements SessionListener under. */
public interface LockCallback extends SessionListener {
}

package unnamed;

/** Work held until a count reaches zero. */
public interface PendingAction extends Runnable {
}

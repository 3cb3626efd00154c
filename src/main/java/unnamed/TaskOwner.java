package unnamed;

/** Holds the task cancelled on release. */
public final class TaskOwner {
    public PendingTask task;
}

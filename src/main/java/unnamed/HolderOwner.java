package unnamed;

/** The owner a StateHolder2 keeps in pendingJobs. */
public interface HolderOwner {
}

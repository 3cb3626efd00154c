package unnamed;

/** The pending jobs a StateHolder2 is built with. */
public interface JobQueue {
}

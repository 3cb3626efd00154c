package unnamed;

/** The lock a StateHolder2 is built with. */
public interface LockSource {
}

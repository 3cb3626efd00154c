package unnamed;

public final class NodeUpdateHelpers {

    /** The current thread's id. */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}

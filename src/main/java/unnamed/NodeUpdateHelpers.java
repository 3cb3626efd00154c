package unnamed;

public final class NodeUpdateHelpers {

    public static void k(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void g(Composer composer) {
    }

    /** The current thread's id. */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}

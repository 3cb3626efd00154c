package unnamed;

public final class NodeUpdateHelpers {

    public static void k(kotlin.jvm.functions.Function2 setter, Composer2 composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void g(Composer2 composer) {
    }

    /** The current thread's id. */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}

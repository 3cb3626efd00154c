/*
 * Forwards set to NodeUpdater.set, which applies a setter only on insert or change; reconcile is
 * empty.
 */
package unnamed;

public final class NodeUpdates {

    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
    }
}

/*
 * Holds one shared DispatcherImpl, created at class load, over the default coroutine dispatcher.
 */
package unnamed;

public final class DispatcherDefaults {
   public static final DispatcherImpl DEFAULT = new DispatcherImpl();
}

/*
 * A stateless LoadState with one shared instance, INSTANCE.
 */
package unnamed;

/** Online Sync. */
public final class SyncStatusDestination implements LoadState {
    public static final SyncStatusDestination INSTANCE = new SyncStatusDestination();
}

/*
 * Holds one value: the interval between syncs, fixed at construction.
 */
package unnamed;

public final class SyncConfig {
    public final long syncInterval;

    public SyncConfig(long syncInterval) {
        this.syncInterval = syncInterval;
    }
}

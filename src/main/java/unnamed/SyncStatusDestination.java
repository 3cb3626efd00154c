package unnamed;

/** Online Sync. */
public final class SyncStatusDestination extends LoadState {
    public static final SyncStatusDestination INSTANCE = new SyncStatusDestination();
}

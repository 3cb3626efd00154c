package unnamed;

/** The local network's sync state as the lock leaves it: none. */
public final class LanSyncSettings {
}

package unnamed;

/** The online account as the sign-out job shows it again: the current sync state. */
public final class AccountSource {
    public final LanClient client;

    public AccountSource(LanClient client) {
        this.client = client;
    }

    public final SyncState current() {
        return client.getSyncState();
    }
}

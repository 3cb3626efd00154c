package unnamed;

/** Joining as a new device of the local network. */
public final class VaultScreen extends LoadState {
    public static final VaultScreen INSTANCE = new VaultScreen();
}

package unnamed;

/** Joining as a new device of the local network. */
public final class VaultScreen implements LoadState {
    public static final VaultScreen INSTANCE = new VaultScreen();
}

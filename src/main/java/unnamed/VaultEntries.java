package unnamed;

/** The vault's entries by key: entries are keyed by name, so an id and a title find the same entry. */
public final class VaultEntries {
    public final LanClient vault;

    public VaultEntries(LanClient vault) {
        this.vault = vault;
    }

    public final VaultItem find(String key) {
        return vault.getEntry(key);
    }
}

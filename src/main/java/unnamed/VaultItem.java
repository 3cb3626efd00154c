package unnamed;

/**
 * One vault entry, keyed by its name. EntryData (what LanClient reads back) is the same thing
 * under its own name.
 */
public class VaultItem {
    public final String name;
    public final String username;
    public final String password;
    public final String url;
    public final String notes;
    public final boolean favorite;
    public final boolean hidden;

    public VaultItem(String name, String username, String password, String url, String notes, boolean favorite, boolean hidden) {
        this.name = name;
        this.username = username;
        this.password = password;
        this.url = url;
        this.notes = notes;
        this.favorite = favorite;
        this.hidden = hidden;
    }

    /** The defaults form: no notes, not a favorite, not hidden. */
    public VaultItem(String name, String username, String password, String url, int mask) {
        this(name, username, password, url, "", false, false);
    }
}

package unnamed;

/** One entry as the native side stores it; the field order is the positional array's. */
public final class EntryData {
    public final String name;
    public final String username;
    public final String password;
    public final String url;
    public final String notes;
    public final boolean favorite;
    public final boolean hidden;

    public EntryData(String name, String username, String password, String url, String notes, boolean favorite, boolean hidden) {
        this.name = name;
        this.username = username;
        this.password = password;
        this.url = url;
        this.notes = notes;
        this.favorite = favorite;
        this.hidden = hidden;
    }
}

package unnamed;

/** One entry as the native side stores it; the field order is the positional array's. */
public final class EntryData extends VaultItem {
    // ScreenLambda's names: url is the domain, the two flags extend it to subdomains and the top level domain.
    public final String domain;
    public final boolean subdomains;
    public final boolean topLevelDomain;

    public EntryData(String name, String username, String password, String url, String notes, boolean favorite, boolean hidden) {
        super(name, username, password, url, notes, favorite, hidden);
        this.domain = url;
        this.subdomains = favorite;
        this.topLevelDomain = hidden;
    }
}

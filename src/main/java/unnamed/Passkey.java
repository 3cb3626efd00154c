package unnamed;

public final class Passkey {
    public final String uid;
    public final String id;
    public final String credentialId;
    public final String displayName;
    public final String website;
    public final String rp;
    public final String username;
    public final String display;
    public final String lastUsed;
    public final String lastRotated;
    public final String createdAt;
    public final String lastUpdated;
    public final boolean moved;
    public final boolean rotated;
    public final String relyingParty;
    /** Why it counts as leaked, "" when it does not. */
    public String leakNote = "";
    /** It was protected by a passphrase that has since been changed. */
    public boolean oldPassphrase;

    public Passkey(String uid, String website, String rp, String username, String display, String lastUsed, String lastRotated, String createdAt, String lastUpdated, boolean moved, boolean rotated) {
        this.uid = uid;
        this.website = website;
        this.rp = rp;
        this.username = username;
        this.display = display;
        this.lastUsed = lastUsed;
        this.lastRotated = lastRotated;
        this.createdAt = createdAt;
        this.lastUpdated = lastUpdated;
        this.moved = moved;
        this.rotated = rotated;
        this.relyingParty = rp;
        // the credential provider names the uid id and credentialId
        this.id = uid;
        this.credentialId = uid;
        this.displayName = display;
    }

    /** The account it signs in to: its display name, else its user name. */
    public String account() {
        return display.length() > 0 ? display : username;
    }

    public final String userName() {
        return username;
    }

    public final String displayName() {
        return display;
    }
}

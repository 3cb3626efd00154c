package unnamed;

public final class Passkey {
    public final String uid;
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
    }
}

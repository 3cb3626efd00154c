package unnamed;

/** The web document a field belongs to: its domain and scheme, both null for app views. */
public final class AutofillOwner {
    public final String ownerId;
    public final String ownerInfo;

    public AutofillOwner(String ownerId, String ownerInfo) {
        this.ownerId = ownerId;
        this.ownerInfo = ownerInfo;
    }
}

package unnamed;

/** A passkey request ready for the vault: its WebAuthn JSON, the chosen passkey (sign-in) and the site. */
public final class PendingPasskeyRequest {
    public final String clientData;
    public final String credentialId;
    public final PasskeySite site;
    public final byte[] clientDataHash;

    public PendingPasskeyRequest(String clientData, String credentialId, PasskeySite site, byte[] clientDataHash) {
        this.clientData = clientData;
        this.credentialId = credentialId;
        this.site = site;
        this.clientDataHash = clientDataHash;
    }
}

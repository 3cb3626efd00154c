package unnamed;

/** A get-credential response around one credential (androidx's GetCredentialResponse is final: CredentialResponses builds it). */
public final class CredentialWrapper {
    public final ProviderCredential credential;
    public final byte kind;

    public CredentialWrapper(ProviderCredential credential, byte kind) {
        this.credential = credential;
        this.kind = kind;
    }
}

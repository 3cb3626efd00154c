package unnamed;

/** A get-credential response holding one credential (androidx's GetCredentialResponse is final: Api34Credentials builds it). */
public final class ResponseHolder {
    public final CredentialData credential;

    public ResponseHolder(CredentialData credential, byte kind) {
        this.credential = credential;
    }
}

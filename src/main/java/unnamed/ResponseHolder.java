package unnamed;

/** A get-credential response holding one credential. */
public final class ResponseHolder {
    public final CredentialData credential;

    public ResponseHolder(CredentialData credential, byte kind) {
        this.credential = credential;
    }
}

package unnamed;

/** The type string of a credential error. */
public final class CredentialErrorType {
    public final String type;

    public CredentialErrorType(String type) {
        this.type = type;
    }
}

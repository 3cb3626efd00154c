package unnamed;

/** A create-credential error built from its error type. */
public final class CreateCredentialFailure extends CreateException {
    public CreateCredentialFailure(CredentialErrorType type, String message) {
        super(type.type, message);
    }
}

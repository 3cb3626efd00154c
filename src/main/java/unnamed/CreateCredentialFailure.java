package unnamed;

/** The refused passkey creation of ActionTask, another name of TypedCreateException. */
public final class CreateCredentialFailure extends TypedCreateException {
    public CreateCredentialFailure(CredentialErrorType type, String message) {
        super(type, message);
    }
}

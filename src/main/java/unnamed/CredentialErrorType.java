package unnamed;

/** The DOM error of ActionTask's refusal, another name of DomErrorType. */
public final class CredentialErrorType extends DomErrorType {
    public CredentialErrorType(String type) {
        super(type);
    }
}

package unnamed;

/** A get-credential error: its type string and message. */
public final class GetCredentialFailure extends PairKeyBase {
    public GetCredentialFailure(String type, String message) {
        super(type, message);
    }
}

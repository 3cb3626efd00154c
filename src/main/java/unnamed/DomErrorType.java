package unnamed;

/** A WebAuthn DOM error name such as androidx.credentials.TYPE_INVALID_STATE_ERROR. */
public final class DomErrorType {
    public final String type;

    public DomErrorType(String type) {
        this.type = type;
    }
}

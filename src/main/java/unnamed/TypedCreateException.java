package unnamed;

/** A public-key create error carrying a DOM error; the type joins the two as the caller's library reads it. */
public final class TypedCreateException extends CreateException {
    public TypedCreateException(DomErrorType domError, String message) {
        super("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.type, message);
    }
}

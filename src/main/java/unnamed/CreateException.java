package unnamed;

/** A create-credential error: its type string and message. */
public class CreateException extends PairKeyBase {
    public CreateException(String type, String message) {
        super(type, message);
    }
}

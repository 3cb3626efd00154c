package unnamed;

/** A pair of strings: a type and a message. */
public class PairKeyBase {
    public final String type;
    public final String message;

    public PairKeyBase(String type, String message) {
        this.type = type;
        this.message = message;
    }
}

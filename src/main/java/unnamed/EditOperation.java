package unnamed;

/** One edit an input method asks for. */
public interface EditOperation {
    void applyTo(EditSession session);
}

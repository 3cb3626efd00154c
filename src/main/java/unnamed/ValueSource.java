package unnamed;

/** What a ValueHolder wraps; a suspend frame (ResumeState) only stores it. */
public interface ValueSource {
}

package unnamed;

/** Commits text with the cursor placed cursor characters after it. */
public final class TextEvent {
    public final String text;
    public final int cursor;

    public TextEvent(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}

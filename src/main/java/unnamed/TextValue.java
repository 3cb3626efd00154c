/*
 * Field values are equal only when the text and both selection ends all match.
 */
package unnamed;

/** A field's text with its selection. */
public final class TextValue {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public TextValue(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue o = (TextValue) other;
        return text.equals(o.text) && selectionStart == o.selectionStart && selectionEnd == o.selectionEnd;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (textHash*31+start)*31+end; for "a" (hash 97) with selection 1..1
        // this gives (3007+1)*31+1 = 93249.
        return (text.hashCode() * 31 + selectionStart) * 31 + selectionEnd;
    }
}

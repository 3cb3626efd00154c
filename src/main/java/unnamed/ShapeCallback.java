package unnamed;

/** Marks the emoji that spans all of text as excluded (drawn by the platform); kind says which callback. */
public final class ShapeCallback implements EmojiSequenceCallback {
    public final String text;
    public final byte kind;

    public ShapeCallback(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final boolean handleEmoji(CharSequence sequence, int start, int end, EmojiGlyph emoji) {
        if (start == 0 && end == text.length()) {
            emoji.excluded = true;
            return false;
        }
        return true;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}

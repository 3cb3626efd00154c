package unnamed;

/** Receives each emoji sequence found, and answers the result. */
public interface EmojiSequenceCallback {
    /** Returns false to stop the walk. */
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiGlyph emoji);

    Object getResult();
}

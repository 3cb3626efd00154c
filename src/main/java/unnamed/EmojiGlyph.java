package unnamed;

/** One emoji of the metadata: its table, and in c whether the font draws it (1 no, 2 yes, 0 unchecked). */
public final class EmojiGlyph {
    public final EmojiMetadataTable item;
    public int glyphState;
    /** Drawn by the platform rather than from the metadata font. */
    public boolean excluded;

    public EmojiGlyph(EmojiMetadataTable item) {
        this.item = item;
    }

    public EmojiMetadataTable getMetadataItem() {
        return item;
    }
}

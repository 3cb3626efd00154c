package unnamed;

/** A text layout result. */
public abstract class TextLayout {
    public ParagraphLayout paragraphs;

    /** A window position (packed offset) in this layout's coordinates. */
    public abstract long toLocal(long position);
}

package unnamed;

/** Laid-out paragraphs: their lines and each line's horizontal extent. */
public abstract class ParagraphLayout {
    public LineMetrics lines;

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}

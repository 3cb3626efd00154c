package unnamed;

/** Line lookups of a laid-out paragraph. */
public interface LineMetrics {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}

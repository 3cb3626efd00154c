package unnamed;

/** A node that draws content. */
public interface ContentNode {
    boolean isSelfSizing();

    boolean isOpaque();

    void drawContent(ContentScope scope);
}

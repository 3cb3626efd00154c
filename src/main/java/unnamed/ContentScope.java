package unnamed;

/** Where a ContentNode draws. */
public interface ContentScope {
    void drawShape(OutlineShape shape);
}

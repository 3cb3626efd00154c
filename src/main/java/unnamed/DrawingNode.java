package unnamed;

/** A node that draws (around its content). */
public interface DrawingNode {
    void draw(NodeDrawScope scope);
}

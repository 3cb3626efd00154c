package unnamed;

/** A path of a vector image, with its fill and stroke brushes (null for none). */
public abstract class VectorPath extends VectorNode {
    public PaintBrush fill;
    public PaintBrush stroke;
}

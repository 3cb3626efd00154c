package unnamed;

/** A background drawn in a shape; the outline is made again for each size. */
public class BackgroundNode extends ModifierNode {
    public ShapeFactory shape;
    public OutlineShape outline;

    public BackgroundNode(ShapeFactory shape) {
        this.shape = shape;
    }
}

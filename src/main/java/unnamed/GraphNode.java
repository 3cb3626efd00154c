package unnamed;

/** A ShapeNode's parent node. */
public class GraphNode {
}

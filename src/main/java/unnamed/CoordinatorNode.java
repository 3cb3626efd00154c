package unnamed;

/** The coordinates of one modifier layer, wrapped by the layer outside it. */
public abstract class CoordinatorNode implements LayoutCoordinateNode {
    public CoordinatorNode outerCoordinator;
}

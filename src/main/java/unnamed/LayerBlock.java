package unnamed;

public interface LayerBlock extends PlacementBlock {
}

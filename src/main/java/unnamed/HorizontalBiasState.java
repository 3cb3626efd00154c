package unnamed;

/** HorizontalBiasNode's node: the bias a child is placed by across its column. */
public final class HorizontalBiasState extends ModifierNode {
    public HorizontalBias bias;
}

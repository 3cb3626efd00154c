package unnamed;

/** A modifier node that adds its own insets to the ones its ancestors consumed. */
public abstract class InsetsConsumingNode extends ModifierNode {
    public abstract InsetsValue drawContent(InsetsValue insets);
}

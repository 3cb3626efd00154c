package unnamed;

/**
 * A modifier node that holds a value for the nodes below it (value or, for the insets nodes,
 * currentValue). The app's copies read it directly, so invalidating has no one to tell.
 */
public class ViewGroupBase extends ModifierNode {
    public ElementValue value;
    public InsetsValue currentValue;

    public ViewGroupBase(ElementValue value) {
        this.value = value;
    }

    public ViewGroupBase(NodeConfig config) {
    }

    public final void invalidateNode() {
    }

    public final void invalidateValue() {
    }
}

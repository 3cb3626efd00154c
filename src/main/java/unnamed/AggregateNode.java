package unnamed;

/** A node that delegates to a list of child nodes, linked through their child field. */
public abstract class AggregateNode extends DelegatingNode {
    public ModifierNode firstChild;
}

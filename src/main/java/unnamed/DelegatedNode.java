package unnamed;

/** A node another node delegates to. */
public abstract class DelegatedNode extends ModifierNode {
}

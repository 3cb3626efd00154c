package unnamed;

/**
 * The real node element. Implementers override create/update or createNode/updateNode (update
 * taking a ModifierNode or an ElementNode); each default calls the next name, so every entry
 * reaches the one overridden.
 */
public abstract class ModifierNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ModifierNode> implements Modifier {

    @Override
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return create();
    }

    @Override
    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        update((ElementNode) node);
    }

    public void update(ElementNode node) {
        update((ModifierNode) node);
    }
}

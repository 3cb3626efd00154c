package unnamed;

/** A modifier node that reads composition locals. */
public interface gq extends androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
}

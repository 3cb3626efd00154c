package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A semantics node: i0 applies its properties to the receiver. */
public interface SemanticsPropertiesNode extends SemanticsModifierNode {
    void i0(SemanticsScope scope);

    @Override
    default void applySemantics(SemanticsPropertyReceiver receiver) {
        i0(new SemanticsScope(receiver));
    }
}

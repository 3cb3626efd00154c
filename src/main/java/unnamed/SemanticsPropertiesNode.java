package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A semantics node: applySemantics(SemanticsScope) applies its properties to the receiver. */
public interface SemanticsPropertiesNode extends SemanticsModifierNode {
    void applySemantics(SemanticsScope scope);

    @Override
    default void applySemantics(SemanticsPropertyReceiver receiver) {
        applySemantics(new SemanticsScope(receiver));
    }
}

package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ScrollContainerSemantics {
    /** Marks the node a traversal group (a scroll container). */
    public static void setTraversalGroup(SemanticsScope config) {
        SemanticsPropertiesKt.setTraversalGroup(config.real, true);
    }
}

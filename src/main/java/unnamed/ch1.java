package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ch1 {
    /** Marks the node a traversal group (a scroll container). */
    public static void e(fh1 config) {
        SemanticsPropertiesKt.setTraversalGroup(config.real, true);
    }
}

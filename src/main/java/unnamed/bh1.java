package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;

/** The scroll ranges of a node (fe1 values), vertical w and horizontal v; a parent's value wins. */
public final class bh1 {
    public static final SemanticsPropertyKey w = new SemanticsPropertyKey("VerticalScrollAxisRange", (Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey v = new SemanticsPropertyKey("HorizontalScrollAxisRange", (Function2) (parent, child) -> parent);
}

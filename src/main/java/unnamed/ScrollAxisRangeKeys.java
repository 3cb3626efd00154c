package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function2;

/** The scroll ranges of a node (ScrollAxisRange values), vertical w and horizontal v; a parent's value wins. */
public final class ScrollAxisRangeKeys {
    public static final SemanticsPropertyKey VERTICAL_SCROLL_AXIS_RANGE = new SemanticsPropertyKey("VerticalScrollAxisRange", (Function2) (parent, child) -> parent);
    public static final SemanticsPropertyKey HORIZONTAL_SCROLL_AXIS_RANGE = new SemanticsPropertyKey("HorizontalScrollAxisRange", (Function2) (parent, child) -> parent);
}

/*
 * Builds each size modifier by wrapping a FoundationKt result in an AnyModifier; the static
 * constants are built once, from a null starting modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers; sized is a height (the gaps, bars and button rows it makes). */
public abstract class LayoutSizeModifiers {
    public static final AnyModifier FILL_WIDTH = fillMaxWidth(null);
    /**
     * Static fields initialise in textual order, so this field shares FILL_WIDTH's instance;
     * placed above that field, it would read null.
     */
    public static final AnyModifier fillWidth = FILL_WIDTH;
    public static final AnyModifier FILL_SIZE = new AnyModifier(FoundationKt.fillSize(null));
    public static final AnyModifier HEIGHT_MODIFIER = wrapContent(null);

    public static final AnyModifier fillMaxWidth(Modifier m) {
        return new AnyModifier(FoundationKt.fillWidth(m));
    }

    /**
     * Makes a square: the one value is used as both width and height, so 24 gives 24 by 24.
     */
    public static final AnyModifier size(Modifier m, float size) {
        return size(m, size, size);
    }

    public static final AnyModifier size(Modifier m, float width, float height) {
        return new AnyModifier(FoundationKt.size(m, width, height));
    }

    public static final AnyModifier sized(Modifier m, float height) {
        return new AnyModifier(FoundationKt.height(m, height));
    }

    public static final AnyModifier wrapContent(Modifier m) {
        return new AnyModifier(FoundationKt.wrapHeight(m));
    }
}

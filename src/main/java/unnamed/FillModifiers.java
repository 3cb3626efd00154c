/*
 * Shared fill-width and fill-size modifiers, taken from LayoutSizeModifiers.
 */
package unnamed;

public abstract class FillModifiers {
    public static final AnyModifier fullWidth = LayoutSizeModifiers.FILL_WIDTH;
    public static final AnyModifier fullSize = LayoutSizeModifiers.FILL_SIZE;
}

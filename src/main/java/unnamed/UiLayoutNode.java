/*
 * Exposes CompositionLocal.LAYOUT_NODE under the field name constructor.
 */
package unnamed;

public final class UiLayoutNode {
    public static final CompositionLocal constructor = CompositionLocal.LAYOUT_NODE;
}

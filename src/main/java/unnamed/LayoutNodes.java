/*
 * Exposes CompositionLocal.LAYOUT_NODE under the name CONSTRUCTOR and holds nothing else.
 */
package unnamed;

public final class LayoutNodes {
    public static final CompositionLocal CONSTRUCTOR = CompositionLocal.LAYOUT_NODE;
}

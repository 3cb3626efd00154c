/*
 * Exposes the layout-node composition local under a second constant name.
 */
package unnamed;

public final class NodeFactories {
    public static final CompositionLocal LAYOUT = CompositionLocal.LAYOUT_NODE;
}

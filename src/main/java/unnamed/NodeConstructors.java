/*
 * Exposes CompositionLocal.LAYOUT_NODE under this holder's name; both fields refer to the same
 * object.
 */
package unnamed;

public final class NodeConstructors {
    public static final CompositionLocal LAYOUT_NODE = CompositionLocal.LAYOUT_NODE;
}

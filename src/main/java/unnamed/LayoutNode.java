package unnamed;

public final class LayoutNode {
    public static final CompositionLocal CONSTRUCTOR = CompositionLocal.LAYOUT_NODE;
}

package unnamed;

public final class LayoutNodeInfo {
    public static final CompositionLocal FACTORY = CompositionLocal.LAYOUT_NODE;
}

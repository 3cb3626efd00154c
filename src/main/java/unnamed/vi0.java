package unnamed;

public final class vi0 {
    public static final CompositionLocal T = CompositionLocal.LAYOUT_NODE;
}

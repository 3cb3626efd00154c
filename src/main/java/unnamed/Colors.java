package unnamed;

public final class Colors {
    /** The layout node's constructor, as node emission passes it to createNode. */
    public static final CompositionLocal nodeFactory = CompositionLocal.LAYOUT_NODE;

    /** Packs a 0xAARRGGBB colour the way Color does. */
    public static long pack(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}

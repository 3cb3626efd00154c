package unnamed;

/** A multi-kind Function0: kind 0 makes a real layout node (the node constructor), kind 18 does nothing. */
public final class CompositionLocal implements NodeConstructor, Action {
    public static final CompositionLocal LAYOUT_NODE = new CompositionLocal((byte) 0);
    public final byte kind;

    public CompositionLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

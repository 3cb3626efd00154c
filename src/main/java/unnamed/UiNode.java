package unnamed;

/** The ComposeUiNode companion, which node emission only touches. */
public final class UiNode {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object companion = COMPANION;
}

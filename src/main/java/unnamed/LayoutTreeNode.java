package unnamed;

import kotlin.jvm.functions.Function0;

/** A layout node of the copied focus and layout code: its parent and its chain of modifier nodes. */
public class LayoutTreeNode {
    /** Creates the real layout node, as the composer's createNode expects. */
    public static final Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    public final Nodes nodes = new Nodes();
    public LayoutTreeNode parent;

    public LayoutTreeNode parentNode() {
        return parent;
    }

    /** The two ends of the node chain. */
    public static final class Nodes {
        public NodeLink head = new NodeLink();
        public NodeLink tail = head;
    }
}

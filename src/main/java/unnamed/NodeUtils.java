package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Helpers of the copied node-tree code. */
public final class NodeUtils {
    /** The child focus node that holds focus or has a focused descendant. */
    public static FocusNode activeChild(FocusNode node) {
        for (NodeLink child = node.child; child != null; child = child.child) {
            if (child instanceof FocusNode && ((FocusNode) child).focusState() != FocusStateKind.Inactive) {
                return (FocusNode) child;
            }
        }
        return null;
    }

    /** This copy's nodes are never attached to an owner. */
    public static Object requireOwner(NodeLink node) {
        throw new IllegalStateException("the node is not attached to an owner");
    }

    public static LayoutTreeNode requireLayoutNode(NodeLink node) {
        throw new IllegalStateException("the node is not attached to a layout node");
    }

    /** Takes the last item of the stack, null when there is none. */
    public static NodeLink pop(ItemVector stack) {
        return stack == null || stack.size == 0 ? null : (NodeLink) stack.removeAt(stack.size - 1);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Pushes the children of node's layout node; the copy's nodes are not in a layout tree, so there are none. */
    public static void addChildren(NodeVector stack, ModifierNode node) {
    }

    /** Takes the last node of the stack, null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The copy's focus targets are not in a layout tree. */
    public static LayoutNode layoutNodeOf(FocusTarget target) {
        return null;
    }
}

/*
 * Keeps the focus target modifiers registered with a requester and asks them, in registration
 * order, to take focus. For each target, a depth-first search visits the nodes below it.
 * Delegating nodes are expanded into their matching delegates. The search stops at the first
 * FocusTarget whose requestFocus(7) returns true, and then moves on to the next registered target.
 * Default and Cancel are rejected by identity and only reach Logger.fail; Unspecified is searched
 * like any other requester.
 */
package unnamed;

/**
 * A class responsible for requesting a change in focus for the focus node associated with a
 * composable.
 */
public final class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();

    /**
     * Registered targets, backed by an array of 16 slots; only the first size entries of content
     * are live.
     */
    public final NodeVector children = new NodeVector(new FocusTargetModifier[16]);

    public static void visitFocusTargets(FocusRequester focusRequester) {
        if (focusRequester != Default) {
            if (focusRequester != Cancel) {
                NodeVector children = focusRequester.children;
                int count = children.size;
                // With no registered targets, the warning goes to standard output and no focus is
                // requested.
                if (count == 0) {
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] content = children.content;
                for (int i = 0; i < count; i++) {
                    FocusTargetModifier target = (FocusTargetModifier) content[i];
                    if (!((ModifierNode) target).node.isAttached) {
                        NodeChecks.fail("visitChildren called on an unattached node");
                    }
                    // Depth-first search below the target for the first focus target that takes focus.
                    NodeVector stack = new NodeVector(new ModifierNode[16]);
                    ModifierNode node = ((ModifierNode) target).node;
                    ModifierNode child = node.child;
                    // The search starts from the target's first child node or, when there is none,
                    // from the nodes NodeUtils.addChildren pushes for the target.
                    if (child == null) {
                        NodeUtils.addChildren(stack, node);
                    } else {
                        stack.add(child);
                    }
                    search: while (true) {
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        ModifierNode current = (ModifierNode) stack.removeAt(size);
                        // When no node in this chain has bit 0x400 in its aggregate set, the
                        // search moves on to the children pushed by addChildren. Otherwise the
                        // chain is walked below.
                        if ((current.aggregateKindSet & 0x400) == 0) {
                            NodeUtils.addChildren(stack, current);
                            continue;
                        }
                        // Only the first node in the chain with bit 0x400 is handled. The break
                        // after it ends this loop, so nothing deeper under that node is pushed
                        // from here.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 0x400) != 0) {
                                NodeVector pending = null;
                                // current and pending form a work list. A FocusTarget is asked for
                                // focus, a delegating node is swapped for its matching delegates,
                                // and any other node is dropped before the next pending node is
                                // taken.
                                while (current != null) {
                                    if (current instanceof FocusTarget) {
                                        if (((FocusTarget) current).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) current).delegate;
                                        int found = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                // With one matching delegate, current simply becomes
                                                // it. From the second match on, current and every
                                                // later match go into pending. For example, with
                                                // matching delegates A, B and C: current becomes A,
                                                // then A and B are queued and current is cleared,
                                                // then C is queued.
                                                if (++found == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new NodeVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        // Exactly one match reruns the loop on that delegate
                                        // without touching pending.
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next queued node; the loop ends once current is
                                    // null.
                                    current = NodeUtils.pop(pending);
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            }
            // Cancel ends here, and Default just below; neither touches children.
            Logger.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        Logger.fail("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}

/*
 * Performs one of many unrelated two-argument actions, chosen by the byte kind fixed at
 * construction. invoke switches on kind, casts its two Object arguments to the types that branch
 * expects, and returns either a computed value or UnitObject.INSTANCE. The branches include string
 * and StringBuilder joining steps, composition callbacks that either skip their group or emit one
 * icon or text, setters on a LayoutNodeInfo, and fold steps that merge JobScope elements. Others
 * run an equality test or extract a list or map. Passing arguments of the wrong type to a branch
 * throws ClassCastException at the cast.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import java.util.Map;

public final class BinaryActionDispatcher implements BinaryAction {
    /**
     * Branch selector read by invoke. It is final, so one instance always performs the same
     * action. Values 0 to 28 each have their own case, and any other value runs the default case.
     */
    public final byte kind;

    // The int constructor always selects kind 27.
    public BinaryActionDispatcher(int i) {
        this.kind = 27;
    }

    /**
     * Stores the given byte as is, with no range check, so the caller picks the branch directly.
     */
    public BinaryActionDispatcher(byte i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object ab, Object ob) {
        byte currentKind = kind;
        switch (currentKind) {
            case 0 -> {
                VaultItem vaultItem = (VaultItem) ab;
                String newPassword = (String) ob;
                // getClass is called only for its null check: a null argument throws
                // NullPointerException here. Otherwise nothing else happens and the unit value is
                // returned.
                vaultItem.getClass();
                newPassword.getClass();
                return UnitObject.INSTANCE;
            }
            case 1 -> {
                String acc = (String) ab;
                JobScopeElement inp = (JobScopeElement) ob;
                acc.getClass();
                inp.getClass();
                // Joining step for a fold: an empty accumulator yields just the element's text,
                // otherwise a comma and space are inserted. For example "" and X give "X", then
                // "X" and Y give "X, Y".
                return acc.length() == 0 ? inp.toString() : acc + ", " + inp;
            }
            case 2 -> {
                StringBuilder acc = (StringBuilder) ab;
                Label e = (Label) ob;
                // The separator is added only once the builder holds more than one character, so a
                // builder seeded with a single opening character gets no comma before its first
                // element: "[" plus a gives "[a", then b gives "[a, b". The same builder is
                // returned, changed in place.
                if (acc.length() > 1) {
                    acc.append(", ");
                }
                return acc.append(e);
            }
            case 3 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                // The composer decides from the low bits of $changed whether this group must run.
                // For $changed = 2, ($changed & 1) is 0 and ($changed & 3) != 2 is false; for
                // $changed = 1 they are 1 and true. When it declines, the branch calls
                // skipToGroupEnd instead of emitting anything.
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    // Cases 3 to 5 differ only in the icon and its label; all pass the same
                    // trailing 48 to NavIcon.
                    NavIconKt.NavIcon(NavIcons.BACK, "Back", null, 0L, $composer, 48);
                    return UnitObject.INSTANCE;
                }
            }
            case 4 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    NavIconKt.NavIcon(NavIcons.MENU, "Menu", null, 0L, $composer, 48);
                    return UnitObject.INSTANCE;
                }
            }
            case 5 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    NavIconKt.NavIcon(NavIcons.ADD, "Create a password entry", null, 0L, $composer, 48);
                    return UnitObject.INSTANCE;
                }
            }
            case 6 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    // Cases 6, 16 and 17 emit nothing when the group runs; they only skip or
                    // return.
                    return UnitObject.INSTANCE;
                }
            }
            case 7 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    // Passes 0 as the changed flags to LeakedEntryComposable.
                    LeakedEntryComposablesKt.LeakedEntryComposable($composer, 0);
                    return UnitObject.INSTANCE;
                }
            }
            // Cases 8 to 15 differ only in the first string passed to Text.b. All other arguments
            // are identical.
            case 8 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Online Sync", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 9 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Local Network", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 10 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Passkeys", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 11 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("View Edit Log", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 12 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Change Passphrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 13 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Changes of Wrong Times", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 14 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Changes to Review", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 15 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    Text.render("Import Passwords", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                    return UnitObject.INSTANCE;
                }
            }
            case 16 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    return UnitObject.INSTANCE;
                }
            }
            case 17 -> {
                Composer $composer = (Composer) ab;
                int $changed = (Integer) ob;
                if (!$composer.shouldExecute(($changed & 1), (($changed & 3) != 2))) {
                    $composer.skipToGroupEnd();
                    return UnitObject.INSTANCE;
                } else {
                    return UnitObject.INSTANCE;
                }
            }
            case 18 -> {
                Defaults3 defaults3 = (Defaults3) ab;
                Modifier modifier1 = (Modifier) ob;
                // The Defaults3 argument must actually be a LayoutNodeInfo; cases 18 to 21 all
                // rely on this cast.
                LayoutNodeInfo layoutNodeInfo = (LayoutNodeInfo) defaults3;
                layoutNodeInfo.setModifier(modifier1);
                return UnitObject.INSTANCE;
            }
            case 19 -> {
                Defaults3 defaults3 = (Defaults3) ab;
                PersistentBuilder owner = (PersistentBuilder) ob;
                LayoutNodeInfo layoutNodeInfo = (LayoutNodeInfo) defaults3;
                // The owner is stored first and then serves as the source for every value read
                // below through LookupHelpers.readLocal: layout owner, layout direction and
                // density.
                layoutNodeInfo.owner = owner;
                NodeChainBase nodeChain = layoutNodeInfo.nodes;
                layoutNodeInfo.setLayoutOwner((LayoutOwner) LookupHelpers.readLocal((PersistentBuilder) owner, NodeKeys.LAYOUT_OWNER));
                LayoutDirectionKind newLayoutDirection = (LayoutDirectionKind) LookupHelpers.readLocal((PersistentBuilder) owner, NodeKeys.LAYOUT_DIRECTION);
                // Invalidation happens only when the direction actually changed; an equal value
                // skips it.
                if (layoutNodeInfo.layoutDirection != newLayoutDirection) {
                    layoutNodeInfo.layoutDirection = newLayoutDirection;
                    layoutNodeInfo.invalidateMeasure();
                    LayoutNodeInfo parent = layoutNodeInfo.getParent();
                    View androidView;
                    if (parent != null) {
                        // A node with a parent asks that parent to lay out again. A node without a
                        // parent invalidates its host Android view instead, if it has one. Nothing
                        // is requested when neither exists.
                        parent.requestLayout();
                    } else if ((androidView = layoutNodeInfo.hostView) != null) {
                        androidView.invalidate();
                    }

                    layoutNodeInfo.invalidateLayer();

                    // After measure, layout and layer have been invalidated, each node in the
                    // chain, from nodeChain.f along child links, is told that its layout changed.
                    for (ModifierNode mod = nodeChain.f; mod != null; mod = mod.child) {
                        mod.onLayoutChanged();
                    }
                }

                layoutNodeInfo.setDensity((NodeDensity) LookupHelpers.readLocal((PersistentBuilder) owner, NodeKeys.DENSITY));
                // The second pass starts again from the head of the chain.
                ModifierNode node = nodeChain.f;
                // Visit every node of kind 0x8000, descending into aggregate nodes with an explicit stack.
                if ((node.aggregateMask & 0x8000) != 0) {
                    // Walks down the chain by child links. A node is visited only when its own
                    // kindSet holds the 0x8000 bit, while its aggregateMask decides whether to
                    // keep going.
                    while (node != null) {
                        if (((node.kindSet & 0x8000) != 0)) {
                            GrowableArray mutableVector = null;

                            ModifierNode nextNode;
                            // Depth-first traversal starting at node: nextNode is the node being
                            // handled, and mutableVector holds pending nodes. The vector is
                            // created lazily with room for 16.
                            for (nextNode = node; nextNode != null; ) {
                                // An attached delegate is passed to ModifierNodeUpdater.updateNow at once; a detached one
                                // is only flagged with needsUpdate.
                                if (nextNode instanceof CompositionLocalConsumerModifierNode) {
                                    ModifierNode delegate = nextNode.delegate;
                                    if (delegate.isAttached) {
                                        ModifierNodeUpdater.updateNow(delegate);
                                    } else {
                                        delegate.needsUpdate = true;
                                    }
                                } else if (((nextNode.kindSet & 0x8000) != 0) && nextNode instanceof AggregateNode) {
                                    AggregateNode aggregateNode = (AggregateNode) nextNode;
                                    int branches = 0;

                                    // Counts the children that carry the bit. The first becomes
                                    // nextNode, so a single matching child is followed without
                                    // touching the stack. From the second match on, the held first
                                    // child and each later one are pushed instead. For matching
                                    // children a, b, c: a is held, at b both a and b are pushed,
                                    // then c is pushed, leaving nextNode null.
                                    for (ModifierNode child = aggregateNode.firstChild; child != null; child = child.child) {
                                        if (((child.kindSet & 0x8000) != 0)) {
                                            ++branches;
                                            if (branches == 1) {
                                                nextNode = child;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new GrowableArray(new ModifierNode[16]);
                                                }

                                                if (nextNode != null) {
                                                    mutableVector.add(nextNode);
                                                    nextNode = null;
                                                }

                                                mutableVector.add(child);
                                            }
                                        }
                                    }

                                    // With exactly one matching child the loop goes straight on to
                                    // that child; with none or several, the next node comes off
                                    // the stack.
                                    if (branches == 1) {
                                        continue;
                                    }
                                }

                                // Takes the next pending node; the inner loop ends once this
                                // yields null.
                                nextNode = NodeStack.pop(mutableVector);
                            }

                        }

                        // Stops as soon as a node's aggregateMask lacks the bit, so nodes further
                        // down are not visited.
                        if ((node.aggregateMask & 0x8000) == 0) {
                            break;
                        }

                        node = node.child;
                    }

                    return UnitObject.INSTANCE;
                } else {
                    return UnitObject.INSTANCE;
                }
            }
            case 20 -> {
                Defaults3 defaults3 = (Defaults3) ab;
                MeasurePolicy policy = (MeasurePolicy) ob;
                LayoutNodeInfo layoutNodeInfo = (LayoutNodeInfo) defaults3;
                layoutNodeInfo.setMeasurePolicy(policy);
                return UnitObject.INSTANCE;
            }
            case 21 -> {
                Defaults3 defaults3 = (Defaults3) ab;
                ((Integer) ob).getClass();
                LayoutNodeInfo layoutNodeInfo = (LayoutNodeInfo) defaults3;
                // Only null checks run here; the Integer and the node are checked and nothing is
                // changed.
                layoutNodeInfo.getClass();
                return UnitObject.INSTANCE;
            }
            case 22 -> {
                JobScope acc = (JobScope) ab;
                JobScopeElement element = (JobScopeElement) ob;
                acc.getClass();
                element.getClass();
                // Fold step that adds element to acc. Any existing entry with the same key is
                // removed first, so the new element replaces it rather than appearing twice.
                JobScope cleaned = acc.minusKey(element.getKey());
                // If nothing else remains, the element alone is the result.
                if (cleaned == EmptyScope.INSTANCE) {
                    return element;
                } else {
                    // An interceptor found in the rest becomes the first argument of the outer
                    // CombinedContext. Example: acc holds A and interceptor I, and element B has a
                    // key unlike both. Then cleaned still holds A and I, left is A, and the result
                    // is CombinedContext(I, CombinedContext(B, A)).
                    ComposeTokens key = ComposeTokens.INTERCEPTOR_KEY;
                    ContextElement interceptor = (ContextElement) cleaned.get(key);
                    if (interceptor == null) {
                        return new CombinedContext(element, cleaned);
                    } else {
                        JobScope left = cleaned.minusKey(key);
                        return left == EmptyScope.INSTANCE ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, left));
                    }
                }
            }
            case 23 -> {
                boolean changed = (Boolean) ab;
                JobScopeElement element = (JobScopeElement) ob;
                // Returns the incoming flag unchanged; the element is cast but otherwise ignored.
                return changed;
            }
            case 24 -> {
                JobScope left = (JobScope) ab;
                JobScopeElement element = (JobScopeElement) ob;
                // Cases 24 and 25 are identical: both delegate to combine on the left scope.
                return left.combine(element);
            }
            case 25 -> {
                JobScope left = (JobScope) ab;
                JobScopeElement element = (JobScopeElement) ob;
                return left.combine(element);
            }
            case 26 -> {
                // The two arguments are compared with no cast, so any pair of objects is accepted.
                return PasswordFormUtilsKt.objectsEqualNullSafe(ab, ob);
            }
            case 27 -> {
                Composer $composer = (Composer) ab;
                ((Integer) ob).getClass();
                // The Integer argument is only null-checked; setup always receives the result of
                // Panels.create(1).
                SyncPanels.setup($composer, Panels.create(1));
                return UnitObject.INSTANCE;
            }
            case 28 -> {
                Scope scope = (Scope) ab;
                PairHolder h = (PairHolder) ob;
                // Reads the values of the pair's first and second ValueHolder and hands them to
                // listOfNullable as a two-element array. The scope argument is cast but not used.
                return PasswordFormUtilsKt.listOfNullable(new Integer[]{((ValueHolder) h.pair.first).getValue(), ((ValueHolder) h.pair.second).getValue()});
            }
            default -> {
                Scope scope = (Scope) ab;
                // Any kind outside 0 to 28 lands here. An empty map is reported as null, and a
                // non-empty map is returned as is.
                Map map = ((MapHolder) ob).getMap();
                return map.isEmpty() ? null : map;
            }
        }
    }
}

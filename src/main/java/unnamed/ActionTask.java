/*
 * Runs one of many small deferred actions, picked by a byte tag fixed at construction and applied
 * to two untyped operands. invoke casts first and second to the types the chosen branch needs, so
 * a tag paired with operands of other types fails with a ClassCastException at the cast.
 * Side-effect branches return Unit; the others return a computed value such as a trace, bounds,
 * text or a packed offset. Tags 0 to 27 have their own branches, and every other byte value,
 * negative ones included, runs the default text-handle position branch. Branches change only the
 * operands' own state, never the three final fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;

import com.zaltalix.android.credentials.CredentialActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionTask implements Action {
    /**
     * Branch selector, read once per invoke; the switch shows which operand types each value
     * expects.
     */
    public final byte tag;
    /**
     * Operand whose meaning depends on tag; it is read into a local at the start of invoke and
     * cast per branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Parameter order is operands first and tag last, unlike the field order.
     */
    public ActionTask(Object first, Object second, byte tag) {
        this.tag = tag;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        SlotPosition result = null;
        Object object = null;

        // Shared Unit result returned by every branch that runs only for its side effects.
        Unit unit = Unit.INSTANCE;

        Object second = this.second;
        Object first = this.first;

        switch (tag) {
            case 0: return StateFactory.handleKeyEvent((StateFactory) first, (KeyEvent) second);
            // Scroll branch: each axis delta is the current axis value minus the last recorded
            // one, and is 0 when the axis or its previous value is missing. Example:
            // previousHorizontal 10 and a current value of 25 give a delta of 15, which runs the
            // refresh below. On a first call both previous values are null, so nothing refreshes
            // and only the recording at the end happens.
            case 1: {
                ListEntry listEntry = (ListEntry) first;
                CoroutineOwner coroutineOwner = (CoroutineOwner) second;
                ScrollAxis horizontalAxis = listEntry.horizontalAxis;
                ScrollAxis verticalAxis = listEntry.verticalAxis;
                Float previousHorizontal = listEntry.previousHorizontal;
                Float previousVertical = listEntry.previousVertical;
                float horizontalDelta = horizontalAxis == null || previousHorizontal == null ? 0.0f : ((Number) horizontalAxis.value.invoke()).floatValue() - previousHorizontal.floatValue();
                float verticalDelta = verticalAxis == null || previousVertical == null ? 0.0f : ((Number) verticalAxis.value.invoke()).floatValue() - previousVertical.floatValue();

                // Only movement triggers the work: refresh the two tracked nodes' screen bounds,
                // redraw the view, then record the scrolled node's ranges.
                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    int virtualId = coroutineOwner.resolveId(listEntry.id);
                    NodeEntry primaryEntry = (NodeEntry) coroutineOwner.currentNodes().get(coroutineOwner.primaryNodeId);
                    if (primaryEntry != null) {
                        // An IllegalStateException while computing or applying the bounds is
                        // dropped, so the secondary node and the invalidation still run.
                        try {
                            NodeInfoWrapper primaryInfo = coroutineOwner.primaryNodeInfo;
                            if (primaryInfo != null) {
                                Rect bounds = coroutineOwner.boundsOf(primaryEntry);
                                primaryInfo.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    NodeEntry secondaryEntry = (NodeEntry) coroutineOwner.currentNodes().get(coroutineOwner.secondaryNodeId);
                    if (secondaryEntry != null) {
                        try {
                            NodeInfoWrapper secondaryInfo = coroutineOwner.secondaryNodeInfo;
                            if (secondaryInfo != null) {
                                Rect bounds = coroutineOwner.boundsOf(secondaryEntry);
                                secondaryInfo.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    // Invalidated after both bounds updates so the redraw sees them.
                    coroutineOwner.view.invalidate();
                    // Ranges are recorded and the scroll reported only if the scrolled node, its
                    // data and its layout info all exist in the current node map.
                    NodeEntry scrolledEntry = (NodeEntry) coroutineOwner.currentNodes().get(virtualId);
                    if (scrolledEntry != null) {
                        NodeData nodeData = scrolledEntry.node;
                        if (nodeData != null) {
                            LayoutNodeInfo layoutNodeInfo = nodeData.layoutNode;
                            if (layoutNodeInfo != null) {
                                if (horizontalAxis != null) {
                                    coroutineOwner.horizontalRanges.put(virtualId, horizontalAxis);
                                }
                                if (verticalAxis != null) {
                                    coroutineOwner.verticalRanges.put(virtualId, verticalAxis);
                                }
                                coroutineOwner.onNodeScrolled(layoutNodeInfo);
                            }
                        }
                    }
                }
                // Previous values are refreshed whether or not a delta was found, so the next call
                // measures from this point.
                if (horizontalAxis != null) {
                    listEntry.previousHorizontal = (Float) horizontalAxis.value.invoke();
                }
                if (verticalAxis != null) {
                    listEntry.previousVertical = (Float) verticalAxis.value.invoke();
                }
                return unit;
            }
            case 2: {
                ((ValueHolder) first).value = ((Action) second).invoke();
                return unit;
            }
            case 3: {
                ((ObjectReceiver) first).receive(second);
                return unit;
            }
            // The lambda decodes the byte array; its result must be a DecodedResult or the cast
            // throws.
            case 4: return (DecodedResult) ((Lambda2) first).invoke((byte[]) second);
            // Password change branch: does nothing while busy or when no item is selected, and
            // reports an error without launching when the generated password is empty.
            case 5: {
                PasswordFormViewModel passwordFormViewModel = (PasswordFormViewModel) first;
                BinaryAction function = (BinaryAction) second;
                // getClass is called only for the NullPointerException it throws on a null
                // operand.
                passwordFormViewModel.getClass();
                function.getClass();
                String selected = (String) passwordFormViewModel.selectedItem.getValue();
                if (!passwordFormViewModel.isBusy() && selected != null) {
                    String generatedPassword = passwordFormViewModel.getGeneratedPassword();
                    if (generatedPassword.length() == 0) {
                        passwordFormViewModel.setError("Generate or type the new password first.");
                        return unit;
                    }
                    // The error is cleared and busy is set before launching, so a repeated call
                    // during the coroutine hits the isBusy check and does nothing.
                    passwordFormViewModel.setError(null);
                    passwordFormViewModel.setBusy(true);
                    // The coroutine receives the view model, callback, password and selection,
                    // packed into a SuspendTask with tag 2.
                    PasswordFormUtilsKt.launchCoroutine(PasswordFormUtilsKt.getViewModelCoroutineScope(passwordFormViewModel), null, new SuspendTask(passwordFormViewModel, function, generatedPassword, selected, null, (byte) 2), 3);
                }
                return unit;
            }
            case 6: {
                ((CallbackHolder) first).callback = (Action) second;
                return unit;
            }
            case 7: {
                BackgroundNode backgroundNode = (BackgroundNode) first;
                DrawingScope drawingScope = (DrawingScope) second;
                // The outline is rebuilt from the shape at the current draw size and layout
                // direction, with the drawing scope passed as the third argument.
                backgroundNode.outline = backgroundNode.shape.createOutline(drawingScope.drawContext.size(), drawingScope.getLayoutDirection(), drawingScope);
                return unit;
            }
            case 8: {
                EditingValue editingValue = (EditingValue) first;
                ObservableState state = (ObservableState) second;
                // The state is written only when selection or composition differ from what it
                // holds, so an edit that keeps both equal never replaces the stored value, even if
                // the text changed.
                if (!CancelReason.areEqual(editingValue.selection, ((EditingValue) state.getValue()).selection) || !PasswordFormUtilsKt.objectsEqualNullSafe(editingValue.composition, ((EditingValue) state.getValue()).composition)) {
                    state.setValue(editingValue);
                }
                return unit;
            }
            // With a null pipeline the passed text is returned unchanged. Otherwise the passed
            // text is ignored: the pipeline's current text feeds every transform in list order
            // through one shared scope, and the scope's result is stored back and returned. An
            // empty transform list returns the current text as it is.
            case 9: {
                TextPipeline pipeline = (TextPipeline) first;
                StyledText text = (StyledText) second;
                if (pipeline != null) {
                    ObservableList transforms = pipeline.transforms;
                    boolean empty = transforms.isEmpty();
                    text = pipeline.currentText;
                    if (!empty) {
                        TextBuilderScope scope = new TextBuilderScope(text);
                        // Size is read once before the loop, so anything a transform adds to the
                        // list is not run in this pass.
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                            ((Lambda2) transforms.get(index)).invoke(scope);
                        }
                        text = scope.result;
                    }
                    pipeline.currentText = text;
                }
                return text;
            }
            // A non-null bounds from the callback wins; otherwise an attached node yields a
            // rectangle of its measured size at offset 0, and a detached node yields null.
            case 10: {
                Action actionCallback = (Action) first;
                LayoutNodeWrapper layoutNodeWrapper = (LayoutNodeWrapper) second;
                if (actionCallback != null) {
                    BoundsRect bounds = (BoundsRect) actionCallback.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!layoutNodeWrapper.tailNode().isAttached) {
                    layoutNodeWrapper = null;
                }
                if (layoutNodeWrapper != null) {
                    object = LayoutUtils.rectOf(0L, AutofillHintFactory.toSize(layoutNodeWrapper.measuredSize));
                }
                return object;
            }
            case 11: {
                ((EventSource) first).handler.invoke((SourceEvent) second);
                return unit;
            }
            case 12: {
                // Builds a composition trace for the object in second: the path to the first group
                // node or slot holding it, followed by the composer's current stack.
                Composer composer = ((ComposerHolder) first).composer;
                SlotTable slotTable = composer.slotTable;
                SlotReader reader = slotTable.openReader();
                // Find the group node or group slot that holds the value, directly or wrapped.
                try {
                    // The label lets a match in the inner slot loop end both loops. Groups are
                    // scanned in index order and each group's node is checked before its slots, so
                    // the earliest hit wins.
                    search:
                    for (int group = 0; group < slotTable.groupsSize; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            WrappedValue wrappedNode = node instanceof WrappedValue ? (WrappedValue) node : null;
                            if (node == second || (wrappedNode != null ? wrappedNode.wrapped : null) == second) {
                                result = new SlotPosition(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int start = SlotTableUtils.slotStart(groups, group);
                        int next = group + 1;
                        // Slot count is the next group's slot start, read from its entry in the
                        // groups array, minus this group's start, or the total slot count for the
                        // last group. Example: start 10 and next start 14 give slots 0 to 3.
                        int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                        for (int slot = 0; slot < count; slot++) {
                            Object value = reader.groupGet(group, slot);
                            WrappedValue wrappedValue = value instanceof WrappedValue ? (WrappedValue) value : null;
                            if (value == second || (wrappedValue != null ? wrappedValue.wrapped : null) == second) {
                                result = new SlotPosition(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closed in finally so the reader is released even when a lookup throws.
                    reader.close();
                }
                List trace;
                // Without a match the trace is the empty list and no path reader is opened.
                if (result != null) {
                    int group = result.group;
                    Integer slot = result.slot;
                    // A fresh reader is opened for the path walk and closed in finally, just like
                    // the search reader.
                    SlotReader pathReader = slotTable.openReader();
                    ArrayList path;
                    try {
                        path = RuntimeHelpers.pathTo(pathReader, group, slot);
                    } finally {
                        pathReader.close();
                    }
                    trace = SetUtils.plus(path, composer.currentStack());
                } else {
                    trace = EmptyListHolder.INSTANCE;
                }
                return new CompositionTrace(trace, composer.compositionInfo);
            }
            // Ends the credential activity with a failure built from reason: a create failure when
            // the purpose is create_passkey and a get failure otherwise, both carrying a
            // not-allowed error type and the message from PasskeyErrors.
            case 13: {
                CredentialActivity credentialActivity = (CredentialActivity) first;
                String reason = (String) second;
                String errorMessage = PasskeyErrors.errorMessage(reason);
                Intent intent = new Intent();
                if (PasswordFormUtilsKt.objectsEqualNullSafe(credentialActivity.getPurpose(), "create_passkey")) {
                    AutofillHintFactory.setCreateCredentialException(intent, new CreateCredentialFailure(new CredentialErrorType("androidx.credentials.TYPE_NOT_ALLOWED_ERROR"), errorMessage));
                } else {
                    AutofillHintFactory.setGetCredentialException(intent,
                            new GetCredentialFailure("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR",
                                    errorMessage));
                }
                // -1 is Activity.RESULT_OK; the failure itself travels inside the intent.
                credentialActivity.setResult(-1, intent);
                // finish comes after setResult so the caller receives this intent.
                credentialActivity.finish();
                return unit;
            }
            case 14: {
                // The scope from the action is mapped, and the result is packed into a long and
                // wrapped in TimeUtils.
                return new TimeUtils(RuntimeHelpers.toPackedLong(((CoordinateMapper) first).map((LookaheadScope) ((Action) second).invoke())));
            }
            case 15: {
                ((EventDispatcher) first).handler.invoke((UiEvent) second);
                return unit;
            }
            // The TOTP code text is searched with the totp filter.
            case 16: {
                ((VaultViewModel) first).searchEntries(((TotpCode) second).code, "totp");
                return unit;
            }
            case 17: {
                ((ValueHolder) first).value = ((PositionedNode) second).currentBounds();
                return unit;
            }
            case 18: {
                ((ValueHolder) first).value = LayoutUtils.boundsIn((PositionedElement) second, WindowFrame.INSTANCE);
                return unit;
            }
            case 19: {
                ((NodeVisitor) first).visit((ModifierNode) second);
                return unit;
            }
            case 20: {
                VaultViewModel vaultViewModel = (VaultViewModel) first;
                ObservableState joinedState = (ObservableState) second;
                // The leave command is sent before the joined flag turns false.
                VaultViewModel.sendSessionCommand(vaultViewModel, "leave", null, 6);
                joinedState.setValue(Boolean.FALSE);
                return unit;
            }
            case 21: {
                // Join uses the host of the given listener.
                VaultViewModel.sendSessionCommand((VaultViewModel) first, "join", ((LanListenerInfo) second).host, 4);
                return unit;
            }
            case 22: {
                LayoutNodeInfo layoutNodeInfo2 = (LayoutNodeInfo) first;
                ValueHolder configHolder = (ValueHolder) second;
                // The tail's childKindSet aggregates the kinds of the whole chain, so the walk is
                // skipped when no node has the 8 bit.
                NodeChain nodeChain = layoutNodeInfo2.nodes;

                // Merge the configuration of every semantics node, following delegates through a stack.
                if ((nodeChain.tail.childKindSet & 8) != 0) {
                    // Elements run head to tail through child, and only those whose kindSet has
                    // the 8 bit are walked.
                    for (ModifierNode currentElement = nodeChain.head; currentElement != null; currentElement = currentElement.child) {
                        if ((currentElement.kindSet & 8) != 0) {
                            ModifierNode node = currentElement;
                            NodeStack stack = null;
                            while (node != null) {
                                if (node instanceof SemanticsModifier) {
                                    SemanticsModifier semanticsModifier = (SemanticsModifier) node;
                                    // A merging modifier replaces the holder's config with a fresh
                                    // one, so settings applied earlier in the walk stay only in
                                    // the replaced object.
                                    if (semanticsModifier.mergesDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configHolder.value = config;
                                        config.mergingDescendants = true;
                                    }
                                    // Sets the flag on whatever config the holder has at this
                                    // point, so the holder must already hold one.
                                    if (semanticsModifier.clearsSemantics()) {
                                        ((SemanticsConfig) configHolder.value).clearingSemantics = true;
                                    }
                                    semanticsModifier.applySemantics((SemanticsReceiver) configHolder.value);
                                } else if ((node.kindSet & 8) != 0 && (node instanceof DelegatingNode)) {
                                    DelegatingNode delegatingNode = (DelegatingNode) node;
                                    ModifierNode delegateNode = delegatingNode.delegate;
                                    // Delegates with the 8 bit are counted. Exactly one becomes
                                    // the next node directly; with two or more, the pending node
                                    // and each further match go on the stack. Example: matching
                                    // delegates A and C make A the node, then at C both A and C
                                    // are pushed and node is cleared.
                                    int matchCount = 0;
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet & 8) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                node = delegateNode;
                                            } else {
                                                if (stack == null) {
                                                    // Created only when a second match appears, with
                                                    // room for 16 entries.
                                                    stack = new NodeStack(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegateNode);
                                            }
                                        }
                                        delegateNode = delegateNode.next;
                                    }
                                    // A single match continues the loop with node already set,
                                    // skipping the pop.
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes off the stack; the element's walk ends when
                                // popOrNull gives null.
                                node = LayoutUtils.popOrNull(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 23: {
                // Builds a repository query with the empty holder and the given options.
                return new RepositoryQuery((CredentialRepository) first, EmptyValueHolder.INSTANCE, (QueryOptions) second);
            }
            case 24: {
                StartupRegistry startupRegistry = (StartupRegistry) first;
                PendingAction pendingAction = (PendingAction) second;
                // The pending action runs only while the counter reads 0.
                if (((Counter) startupRegistry.first).get() == 0) {
                    pendingAction.run();
                }
                return unit;
            }
            // Rebuilds the row list with expanded flipped on every row whose entry equals the id,
            // duplicates included; other rows are reused as they are. A new list is set so the
            // state sees a changed value.
            case 25: {
                VaultViewModel vaultViewModel2 = (VaultViewModel) first;
                String entryId = ((ExpandableRow) second).entry;
                vaultViewModel2.getClass();
                MutableState rowsState = vaultViewModel2.rows;
                Iterable iterable = (List) rowsState.getValue();
                ArrayList updatedRows = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(iterable));
                for (ExpandableRow row : (Iterable<ExpandableRow>) iterable) {
                    if (row.entry.equals(entryId)) {
                        boolean expanded = !row.expanded;
                        String entry = row.entry;
                        String title = row.title;
                        String message = row.message;
                        String note = row.note;
                        row = new ExpandableRow(entry, title, message, note, expanded);
                    }
                    updatedRows.add(row);
                }
                rowsState.setValue(updatedRows);
                return unit;
            }
            // Visits every occupied element of the set. Metadata holds one byte per slot and 8
            // slots per word, and a byte below 128 marks an occupied slot whose element sits at
            // index * 8 + slot.
            case 26: {
                HashedSet hashedSet = (HashedSet) first;
                ElementConsumer consumer = (ElementConsumer) second;
                Object[] elements = hashedSet.elements;
                long[] metadata = hashedSet.metadata;
                // A metadata array shorter than 2 leaves lastIndex negative, and nothing is
                // visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Words that pass this mask test against the constant are skipped without
                        // looking at their bytes.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 for the last one:
                            // with index 3 and lastIndex 3, ~0 is -1, -1 >>> 31 is 1, giving 7.
                            int count = 8 - ((~(index - lastIndex)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((255 & word) < 128) {
                                    consumer.accept(elements[(index << 3) + slot]);
                                }
                                // The word shifts right one byte at a time, so the low byte is
                                // always the slot being checked.
                                word >>= 8;
                            }
                            // Only the last word has fewer than 8 slots, so this ends the walk
                            // after it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index != lastIndex) {
                            index++;
                        } else {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 27: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                final Lambda2 placementBlock = (Lambda2) second;
                // The block runs in a new coroutine, wrapped in a SuspendBlock with tag 7.
                PasswordFormUtilsKt.launchCoroutine(coroutineScope, null, new SuspendBlock(placementBlock, null, (byte) 7), 1);
                return unit;
            }
            // Handle position branch: returns the packed default unless a drag position, non-empty
            // visible text, a dragged handle, a layout state, a layout result and layout text all
            // exist.
            default: {
                ActiveRequest activeRequest = (ActiveRequest) first;
                long touchSize = ((PackedSize) ((ObservableState) second).getValue()).value;
                PackedOffset dragPosition = activeRequest.dragPosition();
                // Default packed value, kept when any required piece is missing or the point
                // strays too far.
                long packed = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.value;
                    StyledText visibleText = activeRequest.visibleText();
                    if (visibleText != null && visibleText.text.length() != 0) {
                        HandleKind handle = (HandleKind) activeRequest.draggingHandle.getValue();
                        // A null handle maps to -1 and leaves the default.
                        int branch = handle == null ? -1 : HandleKindMapping.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                        if (branch != -1) {
                            long offsetBits;
                            // Branches 1 and 2 take the selection's high 32 bits as the offset,
                            // branch 3 takes the low 32 bits, and any other value goes to
                            // noBranchMatched.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    Failures.noBranchMatched();
                                    return object;
                                }
                                long selection = activeRequest.currentValue().selection;
                                int empty = CancelReason.EMPTY;
                                offsetBits = selection & 0xffffffffL;
                            } else {
                                long selection = activeRequest.currentValue().selection;
                                int empty = CancelReason.EMPTY;
                                offsetBits = selection >> 32;
                            }
                            int offset = (int) offsetBits;
                            LayoutState layoutState = activeRequest.layoutState;
                            if (layoutState != null) {
                                TextLayout layout = layoutState.layoutResult();
                                if (layout != null) {
                                    LayoutState currentLayoutState = activeRequest.layoutState;
                                    if (currentLayoutState != null) {
                                        StyledText layoutText = currentLayoutState.delegate.text;
                                        if (layoutText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length, so lineForOffset gets a valid
                                            // index.
                                            int transformed = MathUtils.clampInt(activeRequest.offsetMapping.toTransformed(offset), 0, layoutText.text.length());
                                            // x is the high 32 bits of the local position, read
                                            // back as a float.
                                            float x = Float.intBitsToFloat((int) (layout.toLocal(position) >> 32));
                                            ParagraphLayout paragraphs = layout.paragraphs;
                                            LineMetrics lines = paragraphs.lines;
                                            int line = lines.lineForOffset(transformed);
                                            float left = paragraphs.lineLeft(line);
                                            float right = paragraphs.lineRight(line);
                                            // x is held within the line's horizontal extent.
                                            // Example: a line from 0 to 100 and a touch width of
                                            // 40 make x 110, 10 past the line and within 40 / 2 =
                                            // 20, become 100, while x 130, 30 past, keeps the
                                            // default. The width is integer-divided, so 41 also
                                            // gives 20, and a zero touch size always accepts.
                                            float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                            // Keep the point on the handle's line unless it strays more than half the touch width.
                                            if (PackedSize.isEqual(touchSize, 0L)
                                                    || !(Math.abs(x - clampedX) > ((int) (touchSize >> 32)) / 2)) {
                                                float top = lines.lineTop(line);
                                                // y is the middle of the line: top 20 and bottom 40
                                                // give 30.
                                                float centerY = ((lines.lineBottom(line) - top) / 2.0f) + top;
                                                // x goes in the high 32 bits and y in the low 32
                                                // bits as raw float bits; the mask keeps y's sign
                                                // from spilling into x.
                                                packed = ((long) Float.floatToRawIntBits(clampedX) << 32)
                                                        | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Wrapped as a PackedOffset whether it was computed or left at the default.
                object = new PackedOffset(packed);
                return object;
            }
        }
    }
}

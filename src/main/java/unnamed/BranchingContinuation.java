/*
 * One class stands in for many small one-argument lambdas: the kind byte set at construction picks
 * which branch invoke runs, and the two captured fields are cast to whatever types that branch
 * needs. Several branches act as completion handlers that undo a registration, several build
 * disposables for effect scopes, and the rest place layout children or draw content. Branch 27
 * builds another instance of kind 28 and nests it in a DrawBlock, so one drawing step can create
 * and hand off another. A kind and its captured values must match, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/** One-argument lambda whose body is picked by {@code kind}; the captured values depend on the branch. */
public final class BranchingContinuation implements Lambda2 {
    /**
     * Selects the branch in invoke. Value 0 is tested first, 1 to 28 have their own cases, and any
     * other value, including 29 from the first constructor, falls to the default branch.
     */
    public final byte kind;
    /**
     * The first captured value. Its type depends on kind, and it is cast on each call rather than
     * checked when stored.
     */
    public final Object captured1;
    public final Object captured2;

    /**
     * Builds kind 29, which reaches the default branch. Note the swapped order: the registry goes
     * to captured1 and the cell to captured2, matching the casts in that branch.
     */
    public BranchingContinuation(MutableCell $this$collectIndexed, CallbackRegistry $startIndex) {
        this.kind = (byte) 29;
        this.captured2 = $this$collectIndexed;
        this.captured1 = $startIndex;
    }

    /**
     * Builds kind 26, the aspect-ratio size branch. Only the controller and the cell are stored.
     */
    public BranchingContinuation(AttachedSurface $attachedSurface, SurfaceController $this_it, MutableCell $data) {
        this.kind = (byte) 26;
        this.captured1 = $this_it;
        this.captured2 = $data;
    }

    /**
     * General constructor: the caller must pass values whose types match the branch that kind
     * selects.
     */
    public BranchingContinuation(Object captured1, Object captured2, byte kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Dispatches on kind; most branches ignore or only cast the argument and return the unit
     * value. Branches that feed an effect scope return a disposable instead.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Completion handler: whatever throwable (or null) arrives, the error callback is removed
        // from the registry.
        if (b == 0) {
            CallbackRegistry this_$iv2 = (CallbackRegistry) this.captured1;
            ErrorCallback defaultErrorCallback = (ErrorCallback) this.captured2;
            Throwable it = (Throwable) obj;
            this_$iv2.remove(defaultErrorCallback);
            return UnitValue.INSTANCE;
        }
        switch (b) {
            case 1: {
                ObservedTarget target = (ObservedTarget) this.captured1;
                ObservationHandler handler = (ObservationHandler) this.captured2;
                BindingScope it2 = (BindingScope) obj;
                // Returns a disposable tying the target to the handler wrapped in an adapter.
                // Nothing is registered until the caller uses that disposable.
                return new BoundDisposable(target, new HandlerAdapter(handler, (byte) 0));
            }
            case 2: {
                FlyoutLayout flyoutLayout = (FlyoutLayout) this.captured1;
                FlyoutPositionProvider flyoutPlacementBehaviour2 = (FlyoutPositionProvider) this.captured2;
                EffectScope it3 = (EffectScope) obj;
                // The provider is set before the position update so the update already uses the
                // new provider.
                flyoutLayout.setPositionProvider(flyoutPlacementBehaviour2);
                flyoutLayout.updatePosition();
                return new DisposableStub((byte) 0);
            }
            case 3: {
                TaskOwner taskOwner = (TaskOwner) this.captured1;
                SignalOwner signalOwner = (SignalOwner) this.captured2;
                ReleaseEvent it4 = (ReleaseEvent) obj;
                UnitValue unit = UnitValue.INSTANCE;
                // Cancels any pending task and completes any waiting signal with the unit value,
                // then clears both fields. Either field may already be null, in which case that
                // step is skipped.
                PendingTask task = taskOwner.task;
                if (task != null) {
                    task.cancel();
                }
                taskOwner.task = null;
                CompletableSignal signal = signalOwner.signal;
                if (signal != null) {
                    signal.complete(unit);
                }
                signalOwner.signal = null;
                return unit;
            }
            case 4: {
                BackDispatchSource source = (BackDispatchSource) this.captured1;
                BackRegistration registration = (BackRegistration) this.captured2;
                EffectScope it5 = (EffectScope) obj;
                // Registers the back handler on the source's own dispatcher when there is one.
                // Otherwise the callback's enabler-backed cancellable is recorded in the
                // callback's list and registered on the owner's lazily created dispatcher.
                BackDispatcher dispatcher = source.dispatcher;
                if (dispatcher != null) {
                    BackDispatcher.addCallback(dispatcher, registration.handler);
                } else {
                    DispatcherOwner owner = source.dispatcherOwner;
                    if (owner == null) {
                        // With neither a dispatcher nor an owner, the branch fails with an
                        // illegal-state error instead of registering.
                        Checks.failIllegalState("Unreachable");
                        return null;
                    }
                    BackCallback lifecycle3 = registration.callback;
                    lifecycle3.getClass();
                    CallbackEnabler enabler = new CallbackEnabler(lifecycle3);
                    CallbackCancellable cancellable = new CallbackCancellable(lifecycle3, enabler);
                    ((ArrayList) lifecycle3.cancellables).add(cancellable);
                    BackDispatcher.addCallback(((DispatcherHolder) owner.lazyDispatcher.getValue()).dispatcher, cancellable);
                }
                // Returned to the effect scope so that disposal can reverse the registration done
                // above.
                return new DisposeAction(source, registration, (byte) 0);
            }
            case 5: {
                PlaceableItem placeable = (PlaceableItem) this.captured1;
                PlaceScope scope = (PlaceScope) obj;
                // Places the child with the layer block read from the node at placement time, so a
                // block changed on the node is picked up on the next placement.
                PlaceScope.placeWithLayer(scope, placeable, ((LayerNode) this.captured2).layerBlock);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ShapePath intercepted2 = (ShapePath) this.captured1;
                FillPaint decidePagedResult = (FillPaint) this.captured2;
                ContentDrawer it8 = (ContentDrawer) obj;
                // Content is drawn first so the shape path is painted over it.
                it8.drawContent();
                DrawingScope.drawShapePath(it8, intercepted2, decidePagedResult, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 7: {
                PathOutline outline = (PathOutline) this.captured1;
                FillPaint paint = (FillPaint) this.captured2;
                ContentDrawer it9 = (ContentDrawer) obj;
                it9.drawContent();
                // Same as kind 6, but the path is taken from the outline object.
                DrawingScope.drawShapePath(it9, outline.path, paint, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ListenerHost it10 = (ListenerHost) this.captured1;
                LaunchCallback fileOpenLauncher = (LaunchCallback) this.captured2;
                Throwable it11 = (Throwable) obj;
                // Completion handler: unregisters the launcher from the host's listeners however
                // the job ended.
                it10.listeners.unregister(fileOpenLauncher);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Action action = (Action) this.captured1;
                Lambda2 block = (Lambda2) this.captured2;
                String it12 = (String) obj;
                // Throws if the string is null, before anything runs. The action runs before the
                // block, which then receives the same string.
                it12.getClass();
                action.invoke();
                block.invoke(it12);
                return UnitValue.INSTANCE;
            }
            case 10: {
                IndicatorState this_with2 = (IndicatorState) this.captured1;
                RectBrush this_$iv2$iv = (RectBrush) this.captured2;
                ContentDrawer it13 = (ContentDrawer) obj;
                it13.drawContent();
                // The content is always drawn. The brush rectangle is added on top only while
                // either state reads true.
                if ((Boolean) this_with2.visible.getValue() || (Boolean) this_with2.highlighted.getValue()) {
                    DrawingScope.drawBrushRect(it13, this_$iv2$iv, 0L, 0L, 0.0f, null, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ArrayList argCounts = (ArrayList) this.captured1;
                SignInViewModel viewModel = (SignInViewModel) this.captured2;
                ListContentScope NavHost = (ListContentScope) obj;
                NavHost.getClass();
                ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 1);
                // Emits one list item per entry in the list, with key and content-type lambdas
                // indexed into it, then one trailing item after them all.
                int size = argCounts.size();
                IndexedLambda keyLambda = new IndexedLambda(keyProvider, argCounts, (byte) 3);
                IndexedLambda typeLambda = new IndexedLambda(argCounts, (byte) 4);
                ItemContent content = new ItemContent(argCounts, viewModel, (byte) 0);
                NavHost.items(size, keyLambda, typeLambda, new ComposableBlock(802480018, true, content));
                ListContentScope.item(NavHost, SharedConstants.trailingContent);
                return UnitValue.INSTANCE;
            }
            case 12: {
                CallbackRegistry this_$iv22 = (CallbackRegistry) this.captured1;
                RegisteredDelegate delegate3 = (RegisteredDelegate) this.captured2;
                Throwable it15 = (Throwable) obj;
                // Completion handler: removes the delegate from the registry.
                this_$iv22.remove(delegate3);
                return UnitValue.INSTANCE;
            }
            case 13: {
                FrameCallbackHost this_trace2 = (FrameCallbackHost) this.captured1;
                PendingCallback callbackInput2 = (PendingCallback) this.captured2;
                Throwable it16 = (Throwable) obj;
                // Completion handler: takes the pending callback off the host's handler so it does
                // not run after the job ends.
                this_trace2.handler.removeCallbacks(callbackInput2);
                return UnitValue.INSTANCE;
            }
            case 14: {
                RegistrationTracker tracker = (RegistrationTracker) this.captured1;
                TrackedEntry entry = (TrackedEntry) this.captured2;
                EffectScope it17 = (EffectScope) obj;
                // Adds the entry and marks the tracker active, then returns a disposable built
                // from the same tracker and entry.
                tracker.entries.add(entry);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeAction(tracker, entry, (byte) 1);
            }
            case 15: {
                RegistryEntry this_$iv23 = (RegistryEntry) this.captured1;
                Object $this$map = this.captured2;
                EffectScope it18 = (EffectScope) obj;
                // The registry entry's callback runs at once with the captured value, and the
                // returned disposable keeps both for cleanup.
                this_$iv23.callback.invoke($this$map);
                return new DisposeAction(this_$iv23, $this$map, (byte) 2);
            }
            case 16: {
                EntryRegistry this_$recv = (EntryRegistry) this.captured1;
                EntryDescriptor this_$iv = (EntryDescriptor) this.captured2;
                Map map = (Map) obj;
                // Builds a registry entry from the map passed in and the two captured values.
                return new RegistryEntry(this_$recv, map, this_$iv);
            }
            case 17: {
                List connections = (List) this.captured1;
                MeasureContext context = (MeasureContext) this.captured2;
                PlaceScope placeScope = (PlaceScope) obj;
                // A null result means nothing is placed. Otherwise each child is placed at its
                // provider's packed offset, or at offset 0 when it has no provider.
                ArrayList neighborEffects5 = LayoutUtils.collectPlacements(connections, context.constraints);
                if (neighborEffects5 != null) {
                    int size2 = neighborEffects5.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        PlacementEntry connection2 = (PlacementEntry) neighborEffects5.get(i3);
                        PlaceableItem placeable2 = (PlaceableItem) connection2.placeable;
                        Action offsetProvider = (Action) connection2.offsetProvider;
                        PlaceScope.placeAtOffset(placeScope, placeable2, offsetProvider != null ? ((IntOffsetValue) offsetProvider.invoke()).packed : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                EventCollector this_unsafeFlow = (EventCollector) this.captured1;
                EventContext collection = (EventContext) this.captured2;
                // Records every received value paired with the captured context, in arrival order.
                this_unsafeFlow.events.add(new CollectedEvent(obj, collection));
                return UnitValue.INSTANCE;
            }
            case 19: {
                OffsetNode this_$iv3 = (OffsetNode) this.captured1;
                PlaceableItem placeable3 = (PlaceableItem) this.captured2;
                PlaceScope scope3 = (PlaceScope) obj;
                // Both offsets are rounded to whole pixels. placeRelative is used when the node is
                // flagged RTL-aware, plain place otherwise.
                if (this_$iv3.rtlAware) {
                    PlaceScope.placeRelative(scope3, placeable3, scope3.roundToPx(this_$iv3.offsetX), scope3.roundToPx(this_$iv3.offsetY));
                } else {
                    PlaceScope.place(scope3, placeable3, scope3.roundToPx(this_$iv3.offsetX), scope3.roundToPx(this_$iv3.offsetY));
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                ObservedState calculateLabelTopPosition4 = (ObservedState) this.captured1;
                ObservedState labelSize3 = (ObservedState) this.captured2;
                DrawingScope Canvas = (DrawingScope) obj;
                // The stroke is 2 units converted to pixels, and half of it is subtracted from
                // each line position. For example, a 4 px stroke shifts each line up by 2 px.
                float calculateFloatingLabelFontScale2 = Canvas.toPx(2.0f);
                long calculateLabelTopPosition5 = ((ColorValue) calculateLabelTopPosition4.getValue()).packed;
                float calculateLabelTopPosition6 = Canvas.toPx(ColorValue.componentOf(((ColorValue) calculateLabelTopPosition4.getValue()).packed) / 2.0f);
                float calculateLabelTopPosition7 = calculateFloatingLabelFontScale2 / 2.0f;
                DrawingScope.drawIndicatorLine(Canvas, calculateLabelTopPosition5, calculateLabelTopPosition6 - calculateLabelTopPosition7, 0L, new StrokeStyle(calculateFloatingLabelFontScale2, 0.0f, 0, 0, 30), 108);
                // The second, filled line is drawn only when the label size compares greater than
                // zero.
                if (DpValue.compare(((DpValue) labelSize3.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawIndicatorLine(Canvas, ((ColorValue) calculateLabelTopPosition4.getValue()).packed, Canvas.toPx(((DpValue) labelSize3.getValue()).value) - calculateLabelTopPosition7, 0L, FillStyle.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                ResultSink result3 = (ResultSink) this.captured1;
                ValueCollector collector3 = (ValueCollector) this.captured2;
                // The value is delivered to the result sink first, then passed to the collector if
                // one was captured.
                result3.resume(obj);
                if (collector3 != null) {
                    collector3.emit(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                LifecycleController this_with3 = (LifecycleController) this.captured1;
                Throwable $cause = (Throwable) this.captured2;
                Throwable it19 = (Throwable) obj;
                // Under the controller's lock, the close cause becomes the captured cause, with
                // the new throwable added to it as suppressed unless that throwable is a
                // cancellation. With no captured cause the close cause is null. The state moves to
                // ShutDown only if it is still null.
                synchronized (this_with3.lock) {
                    if ($cause != null) {
                        if (it19 != null) {
                            if (it19 instanceof CancellationException) {
                                it19 = null;
                            }
                            if (it19 != null) {
                                OutlineShape.addSuppressed($cause, it19);
                            }
                        }
                    } else {
                        $cause = null;
                    }
                    this_with3.closeCause = $cause;
                    AtomicStateFlow state = this_with3.state;
                    RunState closedState3 = RunState.ShutDown;
                    state.getClass();
                    state.compareAndSet(null, closedState3);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                InsetsHolder this_$iv24 = (InsetsHolder) this.captured1;
                InsetsSides errorDisplayPosition = (InsetsSides) this.captured2;
                InsetsValue reserved2 = (InsetsValue) obj;
                // Publishes the limited insets through the holder's state, replacing whatever was
                // stored there before.
                LimitedInsets reservedBounds = new LimitedInsets(errorDisplayPosition, reserved2);
                this_$iv24.state.setValue(reservedBounds);
                return UnitValue.INSTANCE;
            }
            case 24: {
                ScrollDispatcher this_$iv = (ScrollDispatcher) this.captured1;
                ScrollableNode $this$pointerInput = (ScrollableNode) this.captured2;
                ScrollDelta scrollAxisRange = (ScrollDelta) obj;
                // A reversed delta flips the sign of the whole offset. One component of the offset
                // is zeroed, and which one depends on whether the node's orientation is
                // horizontal.
                float f2 = scrollAxisRange.reverse ? -1.0f : 1.0f;
                long j = scrollAxisRange.offset;
                this_$iv.dispatch(1, OffsetMath.times(f2, $this$pointerInput.orientation == Axis.Horizontal ? OffsetMath.withComponent(j, 0.0f, 1) : OffsetMath.withComponent(j, 0.0f, 2)));
                return UnitValue.INSTANCE;
            }
            case 25: {
                PlaceableItem layerPlaceable = (PlaceableItem) this.captured1;
                LayerModifierNode node4 = (LayerModifierNode) this.captured2;
                PlaceScope scope4 = (PlaceScope) obj;
                PlaceScope.placeWithLayer(scope4, layerPlaceable, node4.layerBlock);
                return UnitValue.INSTANCE;
            }
            case 26: {
                SurfaceController this_$iv3 = (SurfaceController) this.captured1;
                MutableCell $attachedSurface2 = (MutableCell) this.captured2;
                SizeValue it20 = (SizeValue) obj;
                // Both dimensions are multiplied by the aspect ratio. For example, 100 by 50 with
                // ratio 2 gives 200 by 100.
                float aspectRatio2 = ((Number) this_$iv3.aspectRatio.getValue()).floatValue();
                // The size packs width in the high and height in the low 32 bits as float bits.
                float width3 = Float.intBitsToFloat((int) (it20.packed >> 32)) * aspectRatio2;
                float width4 = Float.intBitsToFloat((int) (it20.packed & 0xffffffffL)) * aspectRatio2;
                // The cell is written only when either dimension differs, so an unchanged size
                // causes no state write.
                if (Float.intBitsToFloat((int) (((SizeValue) $attachedSurface2.getValue()).packed >> 32)) != width3
                        || Float.intBitsToFloat((int) (((SizeValue) $attachedSurface2.getValue()).packed & 0xffffffffL)) != width4) {
                    long packFloats = (long) Float.floatToRawIntBits(width3) << 32 | Float.floatToRawIntBits(width4) & 0xffffffffL;
                    $attachedSurface2.setValue(new SizeValue(packFloats));
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                ShapeFactory this_$iv25 = (ShapeFactory) this.captured1;
                ColorRef shadowElevation2 = (ColorRef) this.captured2;
                CacheScope it21 = (CacheScope) obj;
                // The outline is created from the cache's current size and layout direction.
                // Drawing is handed to a kind 28 instance that holds this outline.
                OutlineShape this$with = this_$iv25.createOutline(it21.params.size(), it21.params.getLayoutDirection(), it21);
                BranchingContinuation layoutInput = new BranchingContinuation(this$with, shadowElevation2, (byte) 28);
                return it21.drawWith(new DrawBlock(layoutInput, (byte) 12));
            }
            case 28: {
                OutlineShape this_$this$drawOutline = (OutlineShape) this.captured1;
                ColorRef tonalElevation = (ColorRef) this.captured2;
                // The colour is read from the reference each time the outline is drawn, not when
                // the outline was built.
                OutlineDrawing.drawOutline((DrawingScope) obj, this_$this$drawOutline, ((ColorValue) tonalElevation.current.get()).packed);
                return UnitValue.INSTANCE;
            }
            default: {
                MutableCell collector2 = (MutableCell) this.captured2;
                CallbackRegistry this_$iv = (CallbackRegistry) this.captured1;
                EffectScope it22 = (EffectScope) obj;
                // Default branch, reached for kind 29 and any other value without a case: returns
                // a disposable built from the cell and the registry.
                return new DisposeAction(collector2, this_$iv, (byte) 3);
            }
        }
    }
}

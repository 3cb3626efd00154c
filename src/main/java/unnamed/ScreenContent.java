/*
 * Runs one of five composable bodies, chosen by kind, with four captured values, a scope, a
 * Composer and changed flags. Kind 0 draws an import screen from a VaultViewModel: a file-level
 * result with delete and Done actions, a preview of parsed items with a commit button, or intro
 * text with a file picker. Kind 1 sets up a lazy subcompose layout with optional prefetching. Kind
 * 2 renders a labeled slot, kind 3 a sign-in prompt, and any other kind builds a press-gesture
 * Modifier for a text field. The four captured fields mean different things per kind, so they are
 * typed Object and cast in each branch.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.CompositionLocalMap;

import com.zaltalix.android.R;

import java.util.List;

public final class ScreenContent implements ComposableLambda2 {
    /**
     * 0 to 3 select the four named bodies in invoke; any other value selects the text-field
     * gesture branch.
     */
    public final byte kind;
    public final Object state;
    public final Object callback;
    public final Object options;
    public final Object extra;

    /**
     * Fixes kind to 2, the labeled-slot branch, whose casts expect exactly these four parameter
     * types.
     */
    public ScreenContent(BinaryAction state, Callback callback, ComposableLambda2 options, Action extra) {
        this.kind = 2;
        this.state = state;
        this.callback = callback;
        this.options = options;
        this.extra = extra;
    }

    /**
     * The caller must pass objects that match the casts of the branch kind selects, or invoke
     * fails with ClassCastException.
     */
    public ScreenContent(Object state, Object callback, Object options, Object extra, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.options = options;
        this.extra = extra;
    }

    /**
     * Kinds 0 to 3 return unit. Any other kind returns a Modifier: either receiver wrapped with a
     * gesture, or BlankModifier.a when the gesture's conditions do not all hold. Each branch casts scope,
     * composerArg and changedArg for itself.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier modifier = EmptyModifier.INSTANCE;
        // Stays null unless kind 1 takes a scheduler from the view tag or creates a new one.
        LazyPrefetchScheduler scheduler = null;
        // Each comparison with marker detects a remembered slot that holds no value yet. That
        // happens on first composition of the slot, and it is when a new object is built and
        // stored.
        EmptyMarker marker = EmptyMarker.EMPTY;
        UnitObject unit = UnitObject.INSTANCE;
        Object extra = this.extra;
        Object options = this.options;
        Object callback = this.callback;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    BinaryAction setModifier = UiSetter.MODIFIER;
                    BinaryAction setCompositeKeyHash = UiSetter.KEY_HASH;
                    BinaryAction setLocalMap = UiSetter.LOCALS;
                    BinaryAction setMeasurePolicy = UiSetter.MEASURE_POLICY;
                    FileInfo fileInfo = (FileInfo) state;
                    VaultViewModel vault = (VaultViewModel) callback;
                    ImportInfo importInfo = (ImportInfo) options;
                    ExportFile exportFile = (ExportFile) extra;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalArrangement arrangement = Arrangements.HORIZONTAL_START;
                    column.getClass();
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear, as in 16; then shouldExecute may skip, and the else branch calls
                    // skipToGroupEnd. Values such as 0 or 17 give true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        NodeConstructor nodeFactory = CompositionLocal.LAYOUT_NODE;
                        // Three screens in priority order: a present fileInfo first, then an
                        // importInfo without error, then the intro, which also shows an
                        // importInfo's error.
                        if (fileInfo != null) {
                            composer.startReplaceGroup(1990219496);
                            String text = fileInfo.summary;
                            Dialogs.bodyText(text, 0L, false, composer, 0, 6);
                            String text2 = fileInfo.detail;
                            ProvidableLocalKey colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
                            // detail is drawn with the color scheme's error color, while summary
                            // passes 0L as its color.
                            Dialogs.bodyText(text2, ((ColorPaletteBase) composer.consume(colorsLocal)).error, false, composer, 0, 4);
                            // A non-null deleteMessage takes priority: only the message shows, and
                            // the confirmation row and the ask button are not drawn.
                            String value = (String) vault.deleteMessage.getValue();
                            if (value != null) {
                                composer.startReplaceGroup(1311133649);
                                Dialogs.bodyText(value, 0L, false, composer, 0, 6);
                                composer.end(false);
                            } else if ((Boolean) vault.confirmingDelete.getValue()) {
                                // With confirmingDelete set, a row holds a delete button bound to
                                // deleteImported and a Cancel button bound to
                                // cancelDeleteImported.
                                composer.startReplaceGroup(1990521436);
                                Dialogs.bodyText("Delete the file? This cannot be undone.", ((ColorPaletteBase) composer.consume(colorsLocal)).error, false, composer, 6, 4);
                                MeasurePolicy rowPolicy = RowPolicies.of(arrangement, Alignments.TOP, composer, 0);
                                // The key hash and current locals are taken before the node is
                                // opened. The node is created when the composer is inserting and
                                // reused otherwise. Policy, locals, hash and modifier are then set
                                // on it, and the later end(true) closes it.
                                int hashCode = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap locals = composer.currentLocals();
                                Modifier rowModifier = ModifierTools.materialize(composer, modifier);
                                UiNode.COMPANION.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                NodeUpdater.set(setLocalMap, composer, locals);
                                NodeUpdater.setKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, rowModifier);
                                // Each DispatchTask wraps one VaultViewModel method and is
                                // remembered. It is rebuilt only when vault is a different
                                // instance or the slot is empty, so recompositions hand the
                                // buttons the same action object.
                                boolean deleteChanged = composer.changedInstance(vault);
                                Object deleteAction = composer.rememberedValue();
                                if (deleteChanged || deleteAction == marker) {
                                    deleteAction = new DispatchTask(0, vault, VaultViewModel.class, "deleteImported", "deleteImported()V", 0, (byte) 10);
                                    composer.updateRememberedValue(deleteAction);
                                }
                                ScreenShortcuts.importDeleteButton((Action) (MethodReferenceBase) deleteAction, composer, 6);
                                boolean cancelChanged = composer.changedInstance(vault);
                                Object cancelAction = composer.rememberedValue();
                                if (cancelChanged || cancelAction == marker) {
                                    cancelAction = new DispatchTask(0, vault, VaultViewModel.class, "cancelDeleteImported", "cancelDeleteImported()V", 0, (byte) 11);
                                    composer.updateRememberedValue(cancelAction);
                                }
                                Dialogs.secondaryButton("Cancel", false, (Action) (MethodReferenceBase) cancelAction, composer, 6, 2);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                // With neither a message nor a pending confirmation, a single
                                // button bound to askDeleteImported starts the confirmation.
                                composer.startReplaceGroup(1311149483);
                                boolean askChanged = composer.changedInstance(vault);
                                Object askAction = composer.rememberedValue();
                                if (askChanged || askAction == marker) {
                                    askAction = new DispatchTask(0, vault, VaultViewModel.class, "askDeleteImported", "askDeleteImported()V", 0, (byte) 12);
                                    composer.updateRememberedValue(askAction);
                                }
                                Dialogs.secondaryButton("Delete the file…", false, (Action) (MethodReferenceBase) askAction, composer, 6, 2);
                                composer.end(false);
                            }
                            // Done, bound to finishImport, follows whichever of the three delete
                            // states was drawn, so it always shows while fileInfo is present.
                            boolean finishChanged = composer.changedInstance(vault);
                            Object finishAction = composer.rememberedValue();
                            if (finishChanged || finishAction == marker) {
                                finishAction = new DispatchTask(0, vault, VaultViewModel.class, "finishImport", "finishImport()V", 0, (byte) 13);
                                composer.updateRememberedValue(finishAction);
                            }
                            Dialogs.primaryButton("Done", false, (Action) (MethodReferenceBase) finishAction, composer, 6, 2);
                            composer.end(false);
                        } else {
                            // An importInfo whose error is set skips this block and falls through
                            // to the intro below, which then shows that error.
                            if (importInfo != null) {
                                List<String> passkeyNames = importInfo.passkeyNames;
                                List<String> entryNames = importInfo.entryNames;
                                if (importInfo.error == null) {
                                    composer.startReplaceGroup(1991225849);
                                    composer.startReplaceGroup(1311157716);
                                    // Every summary line is drawn as body text, in list order,
                                    // inside its own group.
                                    for (String line : (List<String>) importInfo.summaryLines) {
                                        Dialogs.bodyText(line, 0L, false, composer, 0, 6);
                                    }
                                    composer.end(false);
                                    // The skip checkbox and its explanation share one full-width
                                    // row whose children are centered vertically.
                                    Modifier baseModifier = Sizes.FILL_MAX_WIDTH;
                                    MeasurePolicy rowPolicy = RowPolicies.of(arrangement, Alignments.CENTER_VERTICALLY, composer, 48);
                                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                                    CompositionLocalMap locals = composer.currentLocals();
                                    Modifier rowModifier = ModifierTools.materialize(composer, baseModifier);
                                    UiNode.COMPANION.getClass();
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                    NodeUpdater.set(setLocalMap, composer, locals);
                                    NodeUpdater.setKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, rowModifier);
                                    // The checkbox shows importSkipTaken and reports changes
                                    // through a remembered Callback2 bound to
                                    // changeImportSkipTaken. It receives !vault.isBusy(), the same
                                    // value later given to the buttons as enabled.
                                    boolean skipTaken = ((Boolean) vault.importSkipTaken.getValue()).booleanValue();
                                    boolean skipChanged = composer.changedInstance(vault);
                                    Object skipAction = composer.rememberedValue();
                                    if (skipChanged || skipAction == marker) {
                                        skipAction = new Callback2(1, vault, VaultViewModel.class, "changeImportSkipTaken", "changeImportSkipTaken(Z)V", 0, (byte) 13);
                                        composer.updateRememberedValue(skipAction);
                                    }
                                    ColorUtils.checkbox(skipTaken, (Lambda2) (MethodReferenceBase) skipAction, null, !vault.isBusy(), null, composer, 0, 52);
                                    Text.render("Skip items whose names are taken instead of adding them under other names", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                    composer.end(true);
                                    // Commit shows when anything new would be added. For example,
                                    // 0 entries and 2 passkeys still show it, but 0 and 0 leave
                                    // only an empty group.
                                    if (importInfo.newEntryCount > 0 || importInfo.newPasskeyCount > 0) {
                                        composer.startReplaceGroup(1991796218);
                                        String commitLabel = importInfo.commitLabel;
                                        boolean enabled = !vault.isBusy();
                                        boolean commitChanged = composer.changedInstance(vault);
                                        Object commitAction = composer.rememberedValue();
                                        if (commitChanged || commitAction == marker) {
                                            commitAction = new DispatchTask(0, vault, VaultViewModel.class, "commitImport", "commitImport()V", 0, (byte) 14);
                                            composer.updateRememberedValue(commitAction);
                                        }
                                        Dialogs.primaryButton(commitLabel, enabled, (Action) (MethodReferenceBase) commitAction, composer, 0, 0);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1992020131);
                                        composer.end(false);
                                    }
                                    // isBusy is read again here, so commit and choose-another are
                                    // both disabled while vault is busy.
                                    boolean enabled = !vault.isBusy();
                                    boolean chooseChanged = composer.changedInstance(vault);
                                    Object chooseAction = composer.rememberedValue();
                                    if (chooseChanged || chooseAction == marker) {
                                        chooseAction = new DispatchTask(0, vault, VaultViewModel.class, "chooseAnotherImport", "chooseAnotherImport()V", 0, (byte) 15);
                                        composer.updateRememberedValue(chooseAction);
                                    }
                                    Dialogs.secondaryButton("Choose another file", enabled, (Action) (MethodReferenceBase) chooseAction, composer, 6, 0);
                                    // While busy, a progress line follows the buttons.
                                    if (vault.isBusy()) {
                                        composer.startReplaceGroup(1992194630);
                                        Dialogs.progressText("Importing…", composer, 6);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1992253251);
                                        composer.end(false);
                                    }
                                    if (entryNames.isEmpty()) {
                                        composer.startReplaceGroup(1992691715);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1992314042);
                                        Text.render("New entries", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyBase) composer.consume(TypographyStyles.LOCAL_TYPOGRAPHY)).titleMedium, composer, 6, 0, 131070);
                                        composer.startReplaceGroup(1311197319);
                                        // Names come from Lists.take(entryNames, 300). When there
                                        // are more than 300, a count line follows; for example,
                                        // 305 names print "and 5 more".
                                        for (String name : (List<String>) Lists.take(entryNames, 300)) {
                                            Text.render(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                        }
                                        composer.end(false);
                                        if (entryNames.size() > 300) {
                                            composer.startReplaceGroup(1992572954);
                                            Dialogs.bodyText(Strings.concat("and ", entryNames.size() - 300, " more"), 0L, false, composer, 0, 6);
                                            composer.end(false);
                                        } else {
                                            composer.startReplaceGroup(1992673859);
                                            composer.end(false);
                                        }
                                        composer.end(false);
                                    }
                                    if (passkeyNames.isEmpty()) {
                                        composer.startReplaceGroup(1993158947);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1992760132);
                                        Text.render("New passkeys", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyBase) composer.consume(TypographyStyles.LOCAL_TYPOGRAPHY)).titleMedium, composer, 6, 0, 131070);
                                        composer.startReplaceGroup(1311211726);
                                        // Passkey names follow the same 300 cap and count line as
                                        // entry names.
                                        for (String name : (List<String>) Lists.take(passkeyNames, 300)) {
                                            Text.render(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                        }
                                        composer.end(false);
                                        if (passkeyNames.size() > 300) {
                                            composer.startReplaceGroup(1993033459);
                                            Dialogs.bodyText(Strings.concat("and ", passkeyNames.size() - 300, " more"), 0L, false, composer, 0, 6);
                                            composer.end(false);
                                        } else {
                                            composer.startReplaceGroup(1993141091);
                                            composer.end(false);
                                        }
                                        composer.end(false);
                                    }
                                    // Closes the preview group and returns early, so the intro
                                    // below is not drawn for an error-free import.
                                    composer.end(false);
                                    return unit;
                                }
                            }
                            // Reached when there is no importInfo, or when its error is set.
                            composer.startReplaceGroup(1993219087);
                            Dialogs.bodyText("Import the passwords of another password manager from its export file: Bitwarden's .json export, not the encrypted one, or .csv export; KeePassXC's XML or CSV export. You see what is imported before anything is written. Nothing in your database is changed: the items are added as new entries, their passkeys as new passkeys.", 0L, false, composer, 0, 6);
                            String error;
                            // Here a non-null importInfo always has a non-null error, because
                            // error-free imports returned above.
                            if (importInfo != null) {
                                error = importInfo.error;
                            } else {
                                error = null;
                            }
                            if (error == null) {
                                composer.startReplaceGroup(1993705476);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1993705477);
                                Dialogs.bodyText(error, ((ColorPaletteBase) composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).error, false, composer, 0, 4);
                                composer.end(false);
                            }
                            // While busy, only a progress line shows; otherwise the file picker
                            // button is drawn.
                            if (vault.isBusy()) {
                                composer.startReplaceGroup(1993809823);
                                Dialogs.progressText("Reading the file…", composer, 6);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1993884626);
                                // Unlike the vault actions, the picker action is keyed on the
                                // exportFile instance.
                                boolean fileChanged = composer.changedInstance(exportFile);
                                Object pickAction = composer.rememberedValue();
                                if (fileChanged || pickAction == marker) {
                                    pickAction = new ExportFileAction(exportFile, (byte) 12);
                                    composer.updateRememberedValue(pickAction);
                                }
                                Dialogs.primaryButton("Choose the export file", false, (Action) pickAction, composer, 6, 2);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 1:
                {
                    // Kind 1 expects a nullable prefetch state, the caller's modifier, a measure
                    // policy and a MutableState source, with an ItemStateHolder as scope.
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) state;
                    Modifier layoutModifier = (Modifier) callback;
                    LazyLayoutMeasurePolicy policy = (LazyLayoutMeasurePolicy) options;
                    MutableState source = (MutableState) extra;
                    ItemStateHolder holder = (ItemStateHolder) scope;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The item factory and the slot state have no remember keys. They are built
                    // only when their slot is empty and are not rebuilt on later compositions,
                    // even when source changes.
                    Object rememberedFactory = composer.rememberedValue();
                    if (rememberedFactory == marker) {
                        rememberedFactory = new ItemContentFactory(holder, new ItemProviderReader(source, (byte) 12));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    ItemContentFactory factory = (ItemContentFactory) rememberedFactory;
                    Object rememberedLayoutState = composer.rememberedValue();
                    if (rememberedLayoutState == marker) {
                        // The slot state's reuse policy wraps the same factory that the measure
                        // block and the prefetch effect get.
                        rememberedLayoutState = new SubcomposeSlotState(new LazyItemReusePolicy(factory));
                        composer.updateRememberedValue(rememberedLayoutState);
                    }
                    SubcomposeSlotState layoutState = (SubcomposeSlotState) rememberedLayoutState;
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // Build.FINGERPRINT may be null, so it is checked before the string
                        // comparison.
                        String fingerprint = Build.FINGERPRINT;
                        LazyPrefetchScheduler prefetchScheduler;
                        // Under Robolectric a separate RobolectricPrefetchScheduler is kept instead of reading from a view.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (rememberedScheduler == marker) {
                                rememberedScheduler = new RobolectricPrefetchScheduler();
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            prefetchScheduler = (RobolectricPrefetchScheduler) rememberedScheduler;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            // The scheduler is resolved again when the View read from LOCAL_VIEW
                            // changes, and is otherwise taken from the remembered slot.
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (viewChanged || rememberedScheduler == marker) {
                                // One scheduler per view: the first use creates an ViewPrefetchScheduler and stores
                                // it in the view tag, and later uses on the same view take it from
                                // there. A tag that is not a LazyPrefetchScheduler is overwritten.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // scheduler comes from the outer null initialisation, so a missing
                                // tag or one of another type leads to a new scheduler.
                                if (tag instanceof LazyPrefetchScheduler) {
                                    scheduler = (LazyPrefetchScheduler) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                rememberedScheduler = scheduler;
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            prefetchScheduler = (LazyPrefetchScheduler) rememberedScheduler;
                            composer.end(false);
                        }
                        composer.end(false);
                        // The disposable effect is keyed on all four objects, and a change in any
                        // of them yields a new PrefetchEffect.
                        Object[] keys = {prefetchState, factory, layoutState, prefetchScheduler};
                        // prefetchState is compared by equality and the others by instance. The
                        // non-short-circuit | makes every call run even after one returns true.
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(prefetchScheduler);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == marker) {
                            PrefetchEffect newEffect = new PrefetchEffect(prefetchState, factory, layoutState, prefetchScheduler, (byte) 3);
                            composer.updateRememberedValue(newEffect);
                            effect = newEffect;
                        }
                        Effects.disposableEffect(keys, (Lambda2) effect, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.end(false);
                    }
                    int ignoredValue = LazyLayoutInit.LOAD_MARKER;
                    if (prefetchState != null) {
                        // The prefetch modifier is chained after the caller's modifier, only when
                        // prefetchState is non-null.
                        Modifier combined = layoutModifier.then(new PrefetchStateModifier(prefetchState));
                        if (combined != null) {
                            layoutModifier = combined;
                        }
                    }
                    // The measure block is rebuilt when factory or policy changes by equality.
                    boolean policyChanged = composer.changed(factory) | composer.changed(policy);
                    Object measureBlock = composer.rememberedValue();
                    if (policyChanged || measureBlock == marker) {
                        measureBlock = new LazyMeasureBlock(factory, policy, (byte) 13);
                        composer.updateRememberedValue(measureBlock);
                    }
                    // Receives the remembered slot state, the modifier with any prefetch part
                    // appended, the measure block, and flags 8.
                    SubcomposeLayoutStub.subcomposeLayout(layoutState, layoutModifier, (BinaryAction) measureBlock, composer, 8);
                    return unit;
                }

            case 2:
                {
                    BinaryAction label = (BinaryAction) state;
                    Callback owner = (Callback) callback;
                    ComposableLambda2 content = (ComposableLambda2) options;
                    Action onClick = (Action) extra;
                    NodeRef nodeRef = (NodeRef) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 are both clear, nodeRef is checked here: 4 if it changed,
                    // 2 if not. For example, changed 0 with an unchanged nodeRef becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(nodeRef) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 equals 18, meaning
                    // bits 1 and 4 are set and bit 0 is clear, as after nodeRef is reported
                    // unchanged.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // label is invoked with the composer and 0 and must return a String, or
                        // the cast fails.
                        String labelText = (String) label.invoke(composer, 0);
                        if (NameNormalizer.isBlank(labelText)) {
                            // A blank label is reported through Failures.c before labelText is used.
                            Failures.failArgument("Label must not be blank");
                        }
                        // A null owner throws NullPointerException here.
                        owner.getClass();
                        // changed << 9 & 0x1c00 moves bits 1 to 3 of changed into bits 10 to 12.
                        // For example, changed 2 becomes 0x400.
                        LayoutStatics.LABELED_SLOT.labeledItem(labelText, Boolean.TRUE, nodeRef, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 3:
                {
                    String site = (String) state;
                    String account = (String) callback;
                    Action onSignIn = (Action) options;
                    Action onCancel = (Action) extra;
                    ColumnContentScope column = (ColumnContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The heading embeds site by plain concatenation, so a null site prints as
                        // "null".
                        Dialogs.heading("Sign in to " + site + "?", composer, 0);
                        // The account line appears only for a non-empty account, and a null
                        // account throws here.
                        if (account.length() > 0) {
                            composer.startReplaceGroup(359101322);
                            Dialogs.bodyText("Account: ".concat(account), 0L, false, composer, 0, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(359153216);
                            composer.end(false);
                        }
                        Dialogs.bodyText("Keyholder signs you in with the passkey of this account.", 0L, false, composer, 6, 6);
                        // onSignIn and onCancel come from the caller and go straight to the
                        // buttons without being remembered.
                        Dialogs.primaryButton("Sign in", false, onSignIn, composer, 6, 2);
                        Dialogs.secondaryButton("Cancel", false, onCancel, composer, 6, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            default:
                {
                    FieldKeyboardOptions config = (FieldKeyboardOptions) state;
                    SelectionManager selection = (SelectionManager) callback;
                    FieldTextValue textValue = (FieldTextValue) options;
                    // The selection is kept packed in one long and is wrapped in a PackedTextRange
                    // further down to serve as a key.
                    long range = textValue.selection;
                    FieldOffsetMapping target = (FieldOffsetMapping) extra;
                    Modifier receiver = (Modifier) scope;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.startReplaceGroup(-84507373);
                    // The flag read from TOOLBAR_SHOWN decides whether the tracker is rebuilt.
                    boolean flag = (Boolean) composer.consume(TextFieldGestureLocals.TOOLBAR_SHOWN);
                    boolean flagChanged = composer.changed(flag);
                    Object rememberedTracker = composer.rememberedValue();
                    // Rebuilt when the flag read from TextFieldGestureLocals.TOOLBAR_SHOWN changes.
                    if (flagChanged || rememberedTracker == marker) {
                        rememberedTracker = new TextFieldPressTracker(flag);
                        composer.updateRememberedValue(rememberedTracker);
                    }
                    TextFieldPressTracker tracker = (TextFieldPressTracker) rememberedTracker;
                    // A keyboardType of exactly 16L is one of the conditions that turn the gesture
                    // off.
                    boolean isSixteen = config.keyboardType == 16L;
                    // All four must hold: WindowFocusInfo.a() and selection.b() return true, the
                    // range is collapsed, and keyboardType is not 16L. Otherwise receiver is not
                    // wrapped.
                    if (((WindowFocusInfo) (TextFieldWindowInfo) composer.consume(TextFieldGestureLocals.WINDOW_INFO)).a() && selection.b() && PackedTextRange.isCollapsed(range) && !isSixteen) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = textValue.text;
                        PackedTextRange rangeKey = new PackedTextRange(range);
                        boolean trackerChanged = composer.changedInstance(tracker);
                        Object rememberedBlock = composer.rememberedValue();
                        if (trackerChanged || rememberedBlock == marker) {
                            // The press block depends only on the tracker instance, and its second
                            // argument is null.
                            rememberedBlock = new PressHandlerBlock(tracker, null, (byte) 5);
                            composer.updateRememberedValue(rememberedBlock);
                        }
                        BinaryAction pressBlock = (BinaryAction) rememberedBlock;
                        // A new CoroutineContextRef is made on each composition, but the launcher
                        // is rebuilt only when text or rangeKey changes, so an older context can
                        // stay in use.
                        CoroutineContextRef context = new CoroutineContextRef(composer.real.getApplyCoroutineContext());
                        boolean textChanged = composer.changed(text) | composer.changed(rangeKey);
                        Object rememberedRunner = composer.rememberedValue();
                        if (textChanged || rememberedRunner == marker) {
                            rememberedRunner = new PressBlockLauncher(context, pressBlock);
                            composer.updateRememberedValue(rememberedRunner);
                        }
                        PressBlockLauncher runner = (PressBlockLauncher) rememberedRunner;
                        // The gesture block is rebuilt when tracker, target or selection is a new
                        // instance, or when textValue or config changes by equality.
                        boolean inputsChanged = composer.changedInstance(tracker) | composer.changedInstance(target) | composer.changed(textValue) | composer.changedInstance(selection) | composer.changed(config);
                        Object rememberedGesture = composer.rememberedValue();
                        if (inputsChanged || rememberedGesture == marker) {
                            TextFieldGestureBlock gesture = new TextFieldGestureBlock(tracker, target, textValue, selection, config, (byte) 4);
                            composer.updateRememberedValue(gesture);
                            rememberedGesture = gesture;
                        }
                        // Only this path replaces modifier; the else path leaves it unchanged.
                        modifier = TextFieldGestures.withGestures(receiver, (Lambda2) rememberedGesture);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.end(false);
                    }
                    // Closes the group opened at the start of this branch, on both paths.
                    composer.end(false);
                    // Holds BlankModifier.a unless the gesture branch replaced it with the wrapped receiver.
                    return modifier;
                }
        }
    }
}

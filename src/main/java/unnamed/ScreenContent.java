package unnamed;

import android.os.Build;
import android.view.View;

import com.zaltalix.android.R;

import java.util.List;

/**
 * Holds four untyped slots whose meaning depends on kind. f casts them differently per kind, so
 * the objects given to a constructor must match the types the selected kind's branch expects.
 */
public final class ScreenContent implements w70 {
    public final byte kind;
    public final Object state;
    public final Object callback;
    public final Object options;
    public final Object extra;

    /**
     * Always kind 2: state is read as the label, callback as the owner, options as the content and
     * extra as onClick.
     */
    public ScreenContent(v70 state, Callback callback, w70 options, g70 extra) {
        this.kind = 2;
        this.state = state;
        this.callback = callback;
        this.options = options;
        this.extra = extra;
    }

    /**
     * Nothing is checked here. A slot whose type does not fit the chosen kind fails with
     * ClassCastException only when f runs.
     */
    public ScreenContent(Object state, Object callback, Object options, Object extra, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.options = options;
        this.extra = extra;
    }

    /**
     * Kinds 0 to 3 return unit. Any other kind returns a yr0: either receiver wrapped with a
     * gesture, or vr0.a when the gesture's conditions do not all hold. Each branch casts scope,
     * composerArg and changedArg for itself.
     */
    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        yr0 modifier = vr0.a;
        // Stays null unless kind 1 reads a scheduler from the view tag or creates one.
        j61 scheduler = null;
        // Compared by identity with what composer.K() returns; a match means nothing is stored
        // yet, which forces the object to be built.
        hd1 marker = wp.a;
        cw1 unit = cw1.a;
        Object extra = this.extra;
        Object options = this.options;
        Object callback = this.callback;
        Object state = this.state;
        switch (kind) {
            // Three screens, checked in this order: a file view when fileInfo is set, an import
            // preview when importInfo has no error, otherwise the intro text with any error.
            case 0:
                {
                    ge setModifier = t2.y;
                    ge setCompositeKeyHash = t2.B;
                    ge setLocalMap = t2.z;
                    ge setMeasurePolicy = t2.A;
                    FileInfo fileInfo = (FileInfo) state;
                    VaultViewModel vault = (VaultViewModel) callback;
                    ImportInfo importInfo = (ImportInfo) options;
                    ExportFile exportFile = (ExportFile) extra;
                    zm column = (zm) scope;
                    n80 composer = (n80) composerArg;
                    int changed = (Integer) changedArg;
                    uc arrangement = mf0.b;
                    column.getClass();
                    // The body is built only when composer.N accepts these changed bits; otherwise
                    // composer.Q() runs and nothing below is emitted.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        jq nodeFactory = vi0.T;
                        if (fileInfo != null) {
                            // Every composer.W here is matched by one composer.p on each path out
                            // of its branch. Keep them paired when adding or removing branches,
                            // since an unmatched call shifts every later one.
                            composer.W(1990219496);
                            String text = fileInfo.summary;
                            Dialogs.bodyText(text, 0L, false, composer, 0, 6);
                            String text2 = fileInfo.detail;
                            n00 colorsLocal = mm.a;
                            Dialogs.bodyText(text2, ((km) composer.j(colorsLocal)).w, false, composer, 0, 4);
                            // A delete message takes precedence: while it is set, neither the
                            // confirm row nor the ask button is shown.
                            String value = (String) vault.deleteMessage.getValue();
                            if (value != null) {
                                composer.W(1311133649);
                                Dialogs.bodyText(value, 0L, false, composer, 0, 6);
                                composer.p(false);
                            } else if ((Boolean) vault.confirmingDelete.getValue()) {
                                composer.W(1990521436);
                                Dialogs.bodyText("Delete the file? This cannot be undone.", ((km) composer.j(colorsLocal)).w, false, composer, 6, 4);
                                // Opens a row. The steps that follow (Z, then k or j0, then the
                                // four setters) must keep this order; the row is closed by p(true)
                                // before the branch's p(false).
                                rb1 rowPolicy = qb1.a(arrangement, t2.o, composer, 0);
                                int hashCode = Long.hashCode(composer.T);
                                g31 locals = composer.l();
                                yr0 rowModifier = hn.H(composer, modifier);
                                pp.c.getClass();
                                composer.Z();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                nk1.k(setMeasurePolicy, composer, rowPolicy);
                                nk1.k(setLocalMap, composer, locals);
                                i3.q(hashCode, composer, setCompositeKeyHash, composer);
                                nk1.k(setModifier, composer, rowModifier);
                                boolean deleteChanged = composer.h(vault);
                                Object deleteAction = composer.K();
                                // Rebuilt only when vault changed or nothing is stored yet, so the
                                // button otherwise keeps getting the same action instance.
                                if (deleteChanged || deleteAction == marker) {
                                    // Bytes 10 to 15 are each used by exactly one DispatchTask in
                                    // this branch, together with the method name and descriptor it
                                    // names.
                                    deleteAction = new DispatchTask(0, vault, VaultViewModel.class, "deleteImported", "deleteImported()V", 0, (byte) 10);
                                    composer.g0(deleteAction);
                                }
                                mp.c((g70) (g80) deleteAction, composer, 6);
                                boolean cancelChanged = composer.h(vault);
                                Object cancelAction = composer.K();
                                if (cancelChanged || cancelAction == marker) {
                                    cancelAction = new DispatchTask(0, vault, VaultViewModel.class, "cancelDeleteImported", "cancelDeleteImported()V", 0, (byte) 11);
                                    composer.g0(cancelAction);
                                }
                                Dialogs.secondaryButton("Cancel", false, (g70) (g80) cancelAction, composer, 6, 2);
                                // p(true) closes the row opened at 78; p(false) then closes the
                                // group opened at 76.
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.W(1311149483);
                                boolean askChanged = composer.h(vault);
                                Object askAction = composer.K();
                                if (askChanged || askAction == marker) {
                                    askAction = new DispatchTask(0, vault, VaultViewModel.class, "askDeleteImported", "askDeleteImported()V", 0, (byte) 12);
                                    composer.g0(askAction);
                                }
                                Dialogs.secondaryButton("Delete the file…", false, (g70) (g80) askAction, composer, 6, 2);
                                composer.p(false);
                            }
                            // Done is shown in every file state, after whichever delete controls
                            // came before it.
                            boolean finishChanged = composer.h(vault);
                            Object finishAction = composer.K();
                            if (finishChanged || finishAction == marker) {
                                finishAction = new DispatchTask(0, vault, VaultViewModel.class, "finishImport", "finishImport()V", 0, (byte) 13);
                                composer.g0(finishAction);
                            }
                            Dialogs.primaryButton("Done", false, (g70) (g80) finishAction, composer, 6, 2);
                            composer.p(false);
                        } else {
                            if (importInfo != null) {
                                List<String> passkeyNames = importInfo.passkeyNames;
                                List<String> entryNames = importInfo.entryNames;
                                // Only an error-free importInfo gets the preview. One with an
                                // error falls through to the intro text, which then shows that
                                // error.
                                if (importInfo.error == null) {
                                    composer.W(1991225849);
                                    // Two groups open here. The inner one closes right after the
                                    // summary loop, the outer one just before the return.
                                    composer.W(1311157716);
                                    for (String line : (List<String>) importInfo.summaryLines) {
                                        Dialogs.bodyText(line, 0L, false, composer, 0, 6);
                                    }
                                    composer.p(false);
                                    o30 baseModifier = zi1.a;
                                    rb1 rowPolicy = qb1.a(arrangement, t2.p, composer, 48);
                                    int hashCode = Long.hashCode(composer.T);
                                    g31 locals = composer.l();
                                    yr0 rowModifier = hn.H(composer, baseModifier);
                                    pp.c.getClass();
                                    composer.Z();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.j0();
                                    }
                                    nk1.k(setMeasurePolicy, composer, rowPolicy);
                                    nk1.k(setLocalMap, composer, locals);
                                    i3.q(hashCode, composer, setCompositeKeyHash, composer);
                                    nk1.k(setModifier, composer, rowModifier);
                                    // The checkbox and the buttons below are enabled only while
                                    // the vault is not busy.
                                    boolean skipTaken = ((Boolean) vault.importSkipTaken.getValue()).booleanValue();
                                    boolean skipChanged = composer.h(vault);
                                    Object skipAction = composer.K();
                                    if (skipChanged || skipAction == marker) {
                                        skipAction = new Callback2(1, vault, VaultViewModel.class, "changeImportSkipTaken", "changeImportSkipTaken(Z)V", 0, (byte) 13);
                                        composer.g0(skipAction);
                                    }
                                    qq0.b(skipTaken, (r70) (g80) skipAction, null, !vault.isBusy(), null, composer, 0, 52);
                                    ur1.b("Skip items whose names are taken instead of adding them under other names", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                    composer.p(true);
                                    // The commit button appears only if something new would be
                                    // added. With 0 entries and 0 passkeys, only "Choose another
                                    // file" remains.
                                    if (importInfo.newEntryCount > 0 || importInfo.newPasskeyCount > 0) {
                                        composer.W(1991796218);
                                        String commitLabel = importInfo.commitLabel;
                                        boolean enabled = !vault.isBusy();
                                        boolean commitChanged = composer.h(vault);
                                        Object commitAction = composer.K();
                                        if (commitChanged || commitAction == marker) {
                                            commitAction = new DispatchTask(0, vault, VaultViewModel.class, "commitImport", "commitImport()V", 0, (byte) 14);
                                            composer.g0(commitAction);
                                        }
                                        Dialogs.primaryButton(commitLabel, enabled, (g70) (g80) commitAction, composer, 0, 0);
                                        composer.p(false);
                                    } else {
                                        composer.W(1992020131);
                                        composer.p(false);
                                    }
                                    boolean enabled = !vault.isBusy();
                                    boolean chooseChanged = composer.h(vault);
                                    Object chooseAction = composer.K();
                                    if (chooseChanged || chooseAction == marker) {
                                        chooseAction = new DispatchTask(0, vault, VaultViewModel.class, "chooseAnotherImport", "chooseAnotherImport()V", 0, (byte) 15);
                                        composer.g0(chooseAction);
                                    }
                                    Dialogs.secondaryButton("Choose another file", enabled, (g70) (g80) chooseAction, composer, 6, 0);
                                    if (vault.isBusy()) {
                                        composer.W(1992194630);
                                        Dialogs.progressText("Importing…", composer, 6);
                                        composer.p(false);
                                    } else {
                                        composer.W(1992253251);
                                        composer.p(false);
                                    }
                                    if (entryNames.isEmpty()) {
                                        composer.W(1992691715);
                                        composer.p(false);
                                    } else {
                                        composer.W(1992314042);
                                        ur1.b("New entries", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qv1) composer.j(sv1.a)).m, composer, 6, 0, 131070);
                                        composer.W(1311197319);
                                        // The 300 here must match the size check and the
                                        // subtraction below. For 450 names, the text below reads
                                        // "and 150 more".
                                        for (String name : (List<String>) zl.M0(entryNames, 300)) {
                                            ur1.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                        }
                                        composer.p(false);
                                        if (entryNames.size() > 300) {
                                            composer.W(1992572954);
                                            Dialogs.bodyText(lw0.e("and ", entryNames.size() - 300, " more"), 0L, false, composer, 0, 6);
                                            composer.p(false);
                                        } else {
                                            composer.W(1992673859);
                                            composer.p(false);
                                        }
                                        composer.p(false);
                                    }
                                    if (passkeyNames.isEmpty()) {
                                        composer.W(1993158947);
                                        composer.p(false);
                                    } else {
                                        composer.W(1992760132);
                                        ur1.b("New passkeys", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((qv1) composer.j(sv1.a)).m, composer, 6, 0, 131070);
                                        composer.W(1311211726);
                                        // Same 300 limit as for entries; keep the three uses in
                                        // step.
                                        for (String name : (List<String>) zl.M0(passkeyNames, 300)) {
                                            ur1.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                        }
                                        composer.p(false);
                                        if (passkeyNames.size() > 300) {
                                            composer.W(1993033459);
                                            Dialogs.bodyText(lw0.e("and ", passkeyNames.size() - 300, " more"), 0L, false, composer, 0, 6);
                                            composer.p(false);
                                        } else {
                                            composer.W(1993141091);
                                            composer.p(false);
                                        }
                                        composer.p(false);
                                    }
                                    composer.p(false);
                                    return unit;
                                }
                            }
                            // Reached when importInfo is null or carries an error.
                            composer.W(1993219087);
                            Dialogs.bodyText("Import the passwords of another password manager from its export file: Bitwarden's .json export, not the encrypted one, or .csv export; KeePassXC's XML or CSV export. You see what is imported before anything is written. Nothing in your database is changed: the items are added as new entries, their passkeys as new passkeys.", 0L, false, composer, 0, 6);
                            String error;
                            // A null importInfo counts as no error, so only the intro text and the
                            // button or progress line show.
                            if (importInfo != null) {
                                error = importInfo.error;
                            } else {
                                error = null;
                            }
                            if (error == null) {
                                composer.W(1993705476);
                                composer.p(false);
                            } else {
                                composer.W(1993705477);
                                Dialogs.bodyText(error, ((km) composer.j(mm.a)).w, false, composer, 0, 4);
                                composer.p(false);
                            }
                            if (vault.isBusy()) {
                                composer.W(1993809823);
                                Dialogs.progressText("Reading the file…", composer, 6);
                                composer.p(false);
                            } else {
                                composer.W(1993884626);
                                // Keyed on exportFile, not on vault, unlike the other actions in
                                // this screen.
                                boolean fileChanged = composer.h(exportFile);
                                Object pickAction = composer.K();
                                if (fileChanged || pickAction == marker) {
                                    pickAction = new ExportFileAction(exportFile, (byte) 12);
                                    composer.g0(pickAction);
                                }
                                Dialogs.primaryButton("Choose the export file", false, (g70) pickAction, composer, 6, 2);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }

            // Prefetch work is set up only when prefetchState is non-null. The factory, layout
            // state and measure block are used either way.
            case 1:
                {
                    ek0 prefetchState = (ek0) state;
                    yr0 layoutModifier = (yr0) callback;
                    tk0 policy = (tk0) options;
                    gu0 source = (gu0) extra;
                    zb1 holder = (zb1) scope;
                    n80 composer = (n80) composerArg;
                    ((Integer) changedArg).getClass();
                    // Built once and then reused. A later change of source or holder does not
                    // rebuild it, since there is no change check here.
                    Object rememberedFactory = composer.K();
                    if (rememberedFactory == marker) {
                        rememberedFactory = new wj0(holder, new n8(source, (byte) 12));
                        composer.g0(rememberedFactory);
                    }
                    wj0 factory = (wj0) rememberedFactory;
                    // Also built once, around the first factory.
                    Object rememberedLayoutState = composer.K();
                    if (rememberedLayoutState == marker) {
                        rememberedLayoutState = new lm1(new vd0(factory));
                        composer.g0(rememberedLayoutState);
                    }
                    lm1 layoutState = (lm1) rememberedLayoutState;
                    if (prefetchState != null) {
                        composer.W(1743490539);
                        composer.W(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        j61 prefetchScheduler;
                        // Under Robolectric a separate k61 is kept instead of reading from a view.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.W(1345548711);
                            Object rememberedScheduler = composer.K();
                            if (rememberedScheduler == marker) {
                                rememberedScheduler = new k61();
                                composer.g0(rememberedScheduler);
                            }
                            prefetchScheduler = (k61) rememberedScheduler;
                            composer.p(false);
                        } else {
                            composer.W(1345729441);
                            View view = (View) composer.j(x4.f);
                            boolean viewChanged = composer.f(view);
                            Object rememberedScheduler = composer.K();
                            if (viewChanged || rememberedScheduler == marker) {
                                // One scheduler per view: the first use creates an r7 and stores
                                // it in the view tag, and later uses on the same view take it from
                                // there. A tag that is not a j61 is overwritten.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof j61) {
                                    scheduler = (j61) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new r7(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                rememberedScheduler = scheduler;
                                composer.g0(rememberedScheduler);
                            }
                            prefetchScheduler = (j61) rememberedScheduler;
                            composer.p(false);
                        }
                        composer.p(false);
                        // Must list the same four objects as the change check below and the fs
                        // constructor.
                        Object[] keys = {prefetchState, factory, layoutState, prefetchScheduler};
                        // Uses | so all four checks run every time; || would skip the later ones
                        // once an earlier one is true.
                        boolean keysChanged = composer.f(prefetchState) | composer.h(factory) | composer.h(layoutState) | composer.h(prefetchScheduler);
                        Object effect = composer.K();
                        if (keysChanged || effect == marker) {
                            fs newEffect = new fs(prefetchState, factory, layoutState, prefetchScheduler, (byte) 3);
                            composer.g0(newEffect);
                            effect = newEffect;
                        }
                        su.e(keys, (r70) effect, composer);
                        composer.p(false);
                    } else {
                        composer.W(1744076749);
                        composer.p(false);
                    }
                    int ignoredValue = fk0.a;
                    if (prefetchState != null) {
                        // A null result from c keeps the unwrapped layoutModifier.
                        yr0 combined = layoutModifier.c(new qu1(prefetchState));
                        if (combined != null) {
                            layoutModifier = combined;
                        }
                    }
                    // The measure block is rebuilt when either factory or policy changes.
                    boolean policyChanged = composer.f(factory) | composer.f(policy);
                    Object measureBlock = composer.K();
                    if (policyChanged || measureBlock == marker) {
                        measureBlock = new z4(factory, policy, (byte) 13);
                        composer.g0(measureBlock);
                    }
                    r12.f(layoutState, layoutModifier, (v70) measureBlock, composer, 8);
                    return unit;
                }

            case 2:
                {
                    v70 label = (v70) state;
                    Callback owner = (Callback) callback;
                    w70 content = (w70) options;
                    g70 onClick = (g70) extra;
                    NodeRef nodeRef = (NodeRef) scope;
                    n80 composer = (n80) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 (mask 6) are clear, nodeRef's bits are filled in here: 4
                    // if composer.f reports a change, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(nodeRef) ? 4 : 2;
                    }
                    if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                        String labelText = (String) label.h(composer, 0);
                        if (ul1.x(labelText)) {
                            // A blank label is reported through qd0.c before labelText is used.
                            qd0.c("Label must not be blank");
                        }
                        owner.getClass();
                        // Moves bits 1 to 3 of changed into bits 10 to 12. For example, changed =
                        // 4 gives 4 << 9 = 0x800, which the 0x1c00 mask keeps.
                        mf0.g.n(labelText, Boolean.TRUE, nodeRef, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }

            case 3:
                {
                    String site = (String) state;
                    String account = (String) callback;
                    g70 onSignIn = (g70) options;
                    g70 onCancel = (g70) extra;
                    zm column = (zm) scope;
                    n80 composer = (n80) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // A null site would print as "null"; it is not checked.
                        Dialogs.heading("Sign in to " + site + "?", composer, 0);
                        // The account must be non-null, since length() is called on it. An empty
                        // account skips its line.
                        if (account.length() > 0) {
                            composer.W(359101322);
                            Dialogs.bodyText("Account: ".concat(account), 0L, false, composer, 0, 6);
                            composer.p(false);
                        } else {
                            composer.W(359153216);
                            composer.p(false);
                        }
                        Dialogs.bodyText("Keyholder signs you in with the passkey of this account.", 0L, false, composer, 6, 6);
                        Dialogs.primaryButton("Sign in", false, onSignIn, composer, 6, 2);
                        Dialogs.secondaryButton("Cancel", false, onCancel, composer, 6, 2);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }

            default:
                {
                    kk1 config = (kk1) state;
                    ql0 selection = (ql0) callback;
                    jr1 textValue = (jr1) options;
                    long range = textValue.b;
                    vw0 target = (vw0) extra;
                    yr0 receiver = (yr0) scope;
                    n80 composer = (n80) composerArg;
                    ((Integer) changedArg).getClass();
                    // Closed by the p(false) just before the return, after the inner branch's own
                    // pair.
                    composer.W(-84507373);
                    boolean flag = (Boolean) composer.j(lq.y);
                    boolean flagChanged = composer.g(flag);
                    Object rememberedTracker = composer.K();
                    // Rebuilt when the flag read from lq.y changes.
                    if (flagChanged || rememberedTracker == marker) {
                        rememberedTracker = new ku(flag);
                        composer.g0(rememberedTracker);
                    }
                    ku tracker = (ku) rememberedTracker;
                    // A config value of exactly 16 turns the gesture off, even when the other
                    // three conditions hold.
                    boolean isSixteen = config.a == 16L;
                    if (((hl0) (az1) composer.j(lq.u)).a() && selection.b() && gs1.c(range) && !isSixteen) {
                        composer.W(-707487962);
                        y9 text = textValue.a;
                        gs1 rangeKey = new gs1(range);
                        boolean trackerChanged = composer.h(tracker);
                        Object rememberedBlock = composer.K();
                        if (trackerChanged || rememberedBlock == marker) {
                            rememberedBlock = new vu(tracker, null, (byte) 5);
                            composer.g0(rememberedBlock);
                        }
                        v70 pressBlock = (v70) rememberedBlock;
                        ss context = new ss(composer.real.getApplyCoroutineContext());
                        // The runner is rebuilt when text or range changes; pressBlock is not part
                        // of this key.
                        boolean textChanged = composer.f(text) | composer.f(rangeKey);
                        Object rememberedRunner = composer.K();
                        if (textChanged || rememberedRunner == marker) {
                            rememberedRunner = new zh0(context, pressBlock);
                            composer.g0(rememberedRunner);
                        }
                        zh0 runner = (zh0) rememberedRunner;
                        // All five inputs are checked with | so each check runs; a change in any
                        // of them builds a new gesture.
                        boolean inputsChanged = composer.h(tracker) | composer.h(target) | composer.f(textValue) | composer.h(selection) | composer.f(config);
                        Object rememberedGesture = composer.K();
                        if (inputsChanged || rememberedGesture == marker) {
                            j2 gesture = new j2(tracker, target, textValue, selection, config, (byte) 4);
                            composer.g0(gesture);
                            rememberedGesture = gesture;
                        }
                        modifier = w4.j(receiver, (r70) rememberedGesture);
                        composer.p(false);
                    } else {
                        composer.W(-705473241);
                        composer.p(false);
                    }
                    composer.p(false);
                    // Holds vr0.a unless the gesture branch replaced it with the wrapped receiver.
                    return modifier;
                }
        }
    }
}

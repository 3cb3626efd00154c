/*
 * Builds the leak marker, lost-device, sync-progress and rollover parts of a vault screen by
 * issuing immediate-mode calls on a Composer, reading state from a VaultViewModel and the records
 * passed in. Each public UI method opens a restart group, merges the caller's changed flags with
 * its own argument checks into a dirty bitmask, then either emits its content or skips to the
 * group end, and finally closes the group and stores an object holding its arguments in the
 * restart scope's listener. Content is a nesting of node and replace groups whose start and end
 * calls must stay paired in the same order on every pass. Click callbacks are cached in the
 * composer's remembered slots and rebuilt when the model or the captured value changes. labeledRow
 * and labeledChoiceRow are the row blocks that lostDeviceSection repeats per device, and
 * describeDevice formats the "added ... by ..." subtitle those rows show.
 */
package unnamed;

import java.util.List;

/**
 * Only static UI functions and the shared LEAKED_COLOR constant live here; there is no instance
 * state.
 */
public abstract class LeakedEntryComposablesKt {
    /**
     * Warning color used for the leaked label, the leak explanation, pending sync steps, the
     * rollover progress line and the notes of the lost-device form, built once from the packed
     * long by ColorUtils.color.
     */
    public static final long LEAKED_COLOR = ColorUtils.color(4290793472L);

    /**
     * Draws a full-width clickable row holding a checkbox and a column with a title above a
     * secondary-colored subtitle. changed carries the caller's flags in three-bit slots per
     * argument, in argument order from bit 1 (title bits 1-3, subtitle 4-6, checked 7-9, enabled
     * 10-12, onClick 13-15), with bit 0 forcing execution.
     */
    public static final void labeledRow(String title, String subtitle, boolean checked, boolean enabled, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(2098309745);
        // Title and subtitle are compared on every call and their results ORed over the caller's
        // flags: a changed title adds 4 to its slot, an equal one adds 2; likewise 32 or 16 for
        // subtitle.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        // Checked is only compared when the caller left its slot (0x180) empty; otherwise the
        // caller's bits, already in dirty, stand.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        // onClick is compared by instance rather than by equals, and only when the caller gave no
        // state for its slot (0x6000).
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body runs when bit 0 is set or when any slot lacks its "same" bit pattern: 0x2493
        // masks bit 0 plus the low bit of each of the five slots, and 9362 is that mask without
        // bit 0. Example: a new title makes its slot 4, bit 1 is clear, the masked value differs
        // from 9362 and the row is rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The whole row carries the click, so tapping the text toggles as well as the box;
            // enabled gates it.
            UiModifier rowModifier = UiHelpers.clickable(Sizes.FILL_MAX_WIDTH, enabled, null, onClick, 14);
            RowPolicy rowPolicy = Painters.rowPolicy(Arrangements.HORIZONTAL_START, ComposeTokens.ALIGN_CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialized = ModifierTools.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            // The row node is reused when one already sits at this position; it is only
            // constructed while the composer is inserting, so both branches end with a current
            // node for the setters below.
            composer.startReusableNode();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // A new or reused node receives, in this order, its measure policy, the current
            // locals, the compound key hash and the materialized modifier; the inner column
            // repeats the same sequence.
            NodeSetter setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeTokens.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeTokens.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.afterKeyHash(composer);
            NodeSetter setModifier = ComposeTokens.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            boolean invalid = (0xe000 & dirty) == 16384;
            Object remembered = composer.rememberedValue();
            // The wrapper is also built when the slot has never held a value, which
            // EmptyMarker.EMPTY signals on first composition.
            if (invalid || remembered == EmptyMarker.EMPTY) {
                // Adapts onClick to the Lambda2 callback type the checkbox takes, so the box and
                // the row fire the same action.
                remembered = new ActionLambda(onClick, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            // dirty >> 6 & 0xe moves the checked slot (bits 7-9) into the first slot of the
            // checkbox call. Example: checked changed gives 256, shifted right 6 gives 4, which is
            // the checkbox's own "changed" value for its first argument; 0xc00 is ORed in as a
            // fixed flag.
            ColorUtils.checkbox(checked, (Lambda2) remembered, null, enabled, null, composer, dirty >> 6 & 0xe | 0xc00, 52);
            // A FloatModifierElement of 1.0, held as weight, is the column's only modifier.
            FloatModifierElement weight = new FloatModifierElement(1.0F);
            ColumnPolicy columnPolicy = Images.columnPolicy(Arrangements.VERTICAL_TOP, ComposeTokens.ALIGN_START, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocals();
            UiModifier materialized2 = ModifierTools.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            Strings.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // dirty & 0xe hands the title slot through unchanged, since title is also the first
            // argument of Text.text.
            Text.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 262142);
            TextStyleSpec smallText = ((Theme) composer.consume(ThemeLocal.LOCAL_THEME)).smallText;
            // dirty >> 3 & 0xe moves the subtitle slot (bits 4-6) into Text's first slot: a
            // changed subtitle's 32 becomes 4.
            Text.text(subtitle, null, Colors2.SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer, dirty >> 3 & 0xe, 0, 131066);
            // The first end closes the column node and the second the row node; swapping or
            // dropping one would leave the composer's group stack unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            // With nothing changed, the composer keeps the previous row untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded for this group, so the
        // listener is only set when there is one.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed flags rather than dirty, together with every argument.
            scope.listener = new LabeledRowRecompose(title, subtitle, checked, enabled, onClick, changed, (byte) 0);
        }
    }

    /**
     * Radio-button version of labeledRow: enabled is compared too, the title turns secondary when
     * disabled, and an empty subtitle adds no text. Unlike labeledRow, each argument, title and
     * subtitle included, is only compared when the caller's slot for it is empty.
     */
    public static final void labeledChoiceRow(String title, String subtitle, boolean selected, boolean enabled, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(1017215014);
        int dirty;
        // (changed & 6) == 0 means the caller gave no state for title; otherwise changed is taken
        // as it stands, and the title check is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // enabled occupies bits 10-12; a change adds 2048 and equality 1024.
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Same rule as in labeledRow: 0x2493 tests bit 0 plus the low bit of all five slots
        // against 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier rowModifier = UiHelpers.clickable(Sizes.FILL_MAX_WIDTH, enabled, null, onClick, 14);
            RowPolicy rowPolicy = Painters.rowPolicy(Arrangements.HORIZONTAL_START, ComposeTokens.ALIGN_CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialized = ModifierTools.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeTokens.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeTokens.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.afterKeyHash(composer);
            NodeSetter setModifier = ComposeTokens.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Realigns three slots for radioButton(selected, onClick, _, enabled, ...): selected
            // bits 7-9 go to 1-3, onClick bits 13-15 go to 4-6 (16384 >> 9 = 32), and enabled
            // stays at bits 10-12, its fourth slot.
            Defaults.radioButton(selected, onClick, null, enabled, null, composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | dirty & 0x1c00);
            FloatModifierElement weight = new FloatModifierElement(1.0F);
            ColumnPolicy columnPolicy = Images.columnPolicy(Arrangements.VERTICAL_TOP, ComposeTokens.ALIGN_START, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocals();
            UiModifier materialized2 = ModifierTools.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            Strings.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // Disabled choices, such as the current or a removed device, show their title in the
            // secondary color.
            Text.text(title, null, enabled ? Colors3.DEFAULT_TEXT : Colors2.SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 262138);
            // Each branch opens its own replace group under a different key, so switching between
            // having and lacking a subtitle replaces the group's content instead of reusing slots
            // from the other branch.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(48786044);
                TextStyleSpec smallText = ((Theme) composer.consume(ThemeLocal.LOCAL_THEME)).smallText;
                Text.text(subtitle, null, Colors2.SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer, dirty >> 3 & 0xe, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(48886422);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new LabeledRowRecompose(title, subtitle, selected, enabled, onClick, changed, (byte) 1);
        }
    }

    /**
     * Shows the leak state of one entry: nothing without a report, a "Mark as leaked" link when
     * the report is markable, and otherwise the leak date and reason in LEAKED_COLOR with a card
     * to mark the entry rolled over. Both callbacks capture model and entryName, the entry they
     * act on.
     */
    public static final void leakMarkSection(VaultViewModel model, String entryName, LeakReport leakReport, Composer composer, int changed) {
        // getClass() throws NullPointerException on null, so a null model or entryName fails here
        // before any group is opened.
        model.getClass();
        entryName.getClass();
        composer.startRestartGroup(-1907995991);
        // Slots are model bits 1-3 (instance compare), entryName bits 4-6, leakReport bits 7-9;
        // all three are always compared.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(entryName) ? 32 : 16) | (composer.changed(leakReport) ? 256 : 128);
        RestartScope scope;
        // 0x93 keeps bit 0 and the low bit of each of the three slots; 146 is that mask minus bit
        // 0, meaning all three unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Returning early still closes the restart group and sets the listener, keeping start
            // and end paired.
            if (leakReport == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new LeakMarkRecompose(model, entryName, leakReport, changed, (byte) 0);
                }
                return;
            }
            boolean markable = leakReport.markable;
            EmptyValue empty = EmptyMarker.EMPTY;
            if (markable) {
                composer.startReplaceGroup(-1511255559);
                // The cached action is rebuilt when the model slot reads changed (4) or the
                // instance differs, or when the entryName slot reads changed (32); the bitwise |
                // evaluates both sides.
                boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(model)) | (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new MarkLeakedAction(model, entryName, (byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                // Flag 6 is passed with the literal label, the same value the other calls with a
                // constant first argument use.
                Dialogs.linkButton("Mark as leaked", (Action) remembered, composer, 6);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new LeakMarkRecompose(model, entryName, leakReport, changed, (byte) 1);
                }
                return;
            }
            // An empty group under its own key marks the unmarkable branch, so its slots are not
            // matched against the markable branch's.
            composer.startReplaceGroup(-1511163303);
            composer.end(false);
            // Example: a report with reason R reads "Considered leaked since <formatted since>: R.
            // Change its password, ...", drawn in LEAKED_COLOR.
            Dialogs.paragraph(Sentences.concat5("Considered leaked since ", TimeFormat.formatDate(leakReport.since), ": ", leakReport.reason,
                    ". Change its password, and any other secret it holds, at its service, save the new one here, then mark it rolled over."),
                    LEAKED_COLOR, false, composer, 48, 4);
            boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(model)) | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MarkLeakedAction(model, entryName, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            // The card's label comes from CardStyles.MARK_ROLLED_OVER_LABEL; the remembered action
            // is its click handler.
            Card.ActionCard((Action) remembered, null, false, null, null, null, null, null, CardStyles.MARK_ROLLED_OVER_LABEL, composer, 805306368, 510);
            Dialogs.spacer(8, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.listener = new LeakMarkRecompose(model, entryName, leakReport, changed, (byte) 2);
    }

    /** The leaked title under the name its slot lambda (BinaryActionDispatcher 7) calls. */
    public static final void LeakedEntryComposable(Composer composer, int changed) {
        // Passes the caller's flags through unchanged, so leakedTitle owns the restart group and
        // its listener.
        leakedTitle(composer, changed);
    }

    /**
     * Draws the "⚠ Leaked" label in LEAKED_COLOR using the theme's label text style.
     */
    public static final void leakedTitle(Composer composer, int changed) {
        composer.startRestartGroup(1835728238);
        // With no arguments there are no slots, so any nonzero flag, bit 0 included, makes the
        // label redraw; zero skips it.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The style is read from the theme local on each run, so a theme change reaches the
            // label when it recomposes.
            TextStyleSpec labelText = ((Theme) composer.consume(ThemeLocal.LOCAL_THEME)).labelText;
            Text.text("⚠ Leaked", null, LEAKED_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelText, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Only the flags are kept, as the function has no other input.
        scope.listener = new LeakedLabelRecompose(changed);
    }

    /**
     * Builds the lost-device form in two optional sections. The online part lists the account's
     * devices as radio rows where the user picks the one to sign out, plus a fallback row when the
     * chosen one is not in the list and a "None of these" row. The local-network part lists local
     * devices as check rows that mark devices for removal, headed by a fixed, checked and disabled
     * row for the lost device when it is listed.
     */
    public static final void lostDeviceSection(VaultViewModel model, LostDeviceForm form, Composer composer, int changed) {
        // These fields are read before the restart group opens, so a null form throws before any
        // group work.
        String memberNote = form.memberNote;
        String onlineNote = form.onlineNote;
        String devicesError = form.devicesError;
        composer.startRestartGroup(-1043764018);
        // model uses bits 1-3 by instance and form bits 4-6 by equality.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(form) ? 32 : 16);
        // 0x13 covers bit 0 and the low bits of the two slots; 18 means both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AccountInfo accountInfo = model.getDatabaseInfo2();
            ObservableValue localDevices = model.localDevices;
            ObservableValue lostDeviceListed = model.lostDeviceListed;
            String deviceName = accountInfo.deviceName;
            boolean onlineAvailable = form.onlineAvailable;
            List devices = form.devices;
            EmptyValue empty = EmptyMarker.EMPTY;
            // Without online sync, an empty group stands in for the whole online part.
            if (onlineAvailable) {
                composer.startReplaceGroup(789559189);
                Dialogs.sectionTitle("Online sync", composer, 6);
                Dialogs.paragraph(Strings.concat3("Which of the account's devices is ", Quoting.quote(deviceName),
                        "? Check when it was added, which its name cannot change, and when it was last seen. It is signed out with the account's password."),
                        0L, false, composer, 0, 6);
                // An error from listing devices is shown with a link that calls loadLostDeviceForm
                // on the model to list them again.
                if (devicesError.length() > 0) {
                    composer.startReplaceGroup(789829788);
                    Dialogs.paragraph(devicesError, Colors2.ERROR, false, composer, 0, 4);
                    // Rebuilt only for a changed or different model, as the reference captures
                    // nothing else.
                    boolean invalid = (dirty & 0xe) == 4 || composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        ObservedAction observedAction = new ObservedAction(0, model, VaultViewModel.class, "loadLostDeviceForm", "loadLostDeviceForm()V", 0, (byte) 10);
                        composer.updateRememberedValue(observedAction);
                        remembered = observedAction;
                    }
                    Dialogs.linkButton("List them again", (Action) (FunctionRef) remembered, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(789975860);
                    composer.end(false);
                }
                // The chosen device id is read again from the model rather than the form, so a
                // pick made elsewhere shows here.
                String selected = model.getDatabaseInfo2().signedOutDeviceId;
                // One replace group wraps the loop; each device consumes one remembered slot in
                // list order, so a slot is recreated when the device at that position is a
                // different instance.
                composer.startReplaceGroup(1965148112);
                for (DeviceInfo deviceInfo : (List<DeviceInfo>) devices) {
                    String label = deviceInfo.label();
                    String description = deviceInfo.describe(devices);
                    // A row is selected when its id equals the model's signed-out id; it is
                    // clickable only when it is neither the current device nor already removed.
                    boolean isSelected = UiHelpers.areEqual(selected, deviceInfo.id);
                    boolean selectable = !deviceInfo.current && !deviceInfo.removed;
                    // Rebuilt when the model is new or changed, or when the DeviceInfo at this
                    // position is a different instance.
                    boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(model)) | composer.changedInstance(deviceInfo);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new DeviceSelectAction(model, deviceInfo, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passing 0 leaves every slot to labeledChoiceRow's own comparisons.
                    labeledChoiceRow(label, description, isSelected, selectable, (Action) remembered, composer, 0);
                }
                composer.end(false);
                // The signed-out device may have been picked elsewhere and be missing from this list.
                boolean listed = false;
                // The scan only runs when an id is set; an empty id leaves listed false and also
                // skips the fallback row.
                if (selected.length() > 0) {
                    for (DeviceInfo deviceInfo : (List<DeviceInfo>) devices) {
                        if (deviceInfo.id.equals(selected)) {
                            listed = true;
                            break;
                        }
                    }
                }
                // Example: selected is "x" and no device has id "x": a selected, enabled row
                // labelled with the quoted device name plus " (chosen in the Online Sync list)" is
                // drawn with an empty subtitle.
                if (selected.length() > 0 && !listed) {
                    composer.startReplaceGroup(790501279);
                    String chosenLabel = Quoting.quote(deviceName).concat(" (chosen in the Online Sync list)");
                    // The callback captures nothing, so it is created once and kept without an
                    // invalidation check.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CallbackLambda((byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    labeledChoiceRow(chosenLabel, "", true, true, (Action) remembered, composer, 28080);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(790705972);
                    composer.end(false);
                }
                // "None of these" is selected exactly when no device id is set.
                boolean noneSelected = selected.length() == 0;
                boolean invalid = (dirty & 0xe) == 4 || composer.changedInstance(model);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ClickActionHandler(model, (byte) 26);
                    composer.updateRememberedValue(remembered);
                }
                labeledChoiceRow("None of these", "", noneSelected, true, (Action) remembered, composer, 3126);
                // An online note from the form is shown in LEAKED_COLOR under the choices.
                if (onlineNote.length() > 0) {
                    composer.startReplaceGroup(790875821);
                    Dialogs.paragraph(onlineNote, LEAKED_COLOR, false, composer, 48, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(790944052);
                    composer.end(false);
                }
                // The hint to sign a device out in Menu > Online Sync appears only when no device
                // is chosen.
                if (selected.length() == 0) {
                    composer.startReplaceGroup(790983205);
                    Dialogs.paragraph(Strings.concat3("No device is signed out. If ", Quoting.quote(deviceName),
                            " is signed in to the online sync, sign it out in Menu > Online Sync once you know which it is."),
                            LEAKED_COLOR, false, composer, 48, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(791243636);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(791249588);
                composer.end(false);
            }
            // The local part is hidden only when the lost device is not listed and there are no
            // local devices; either one alone shows it.
            if (!(Boolean) lostDeviceListed.getValue() && ((List) localDevices.getValue()).isEmpty()) {
                composer.startReplaceGroup(792110644);
                composer.end(false);
            } else {
                composer.startReplaceGroup(791345688);
                Dialogs.sectionTitle("Local network devices", composer, 6);
                Dialogs.paragraph(Strings.concat3("Mark every device you do not recognize: it is removed with ", Quoting.quote(deviceName),
                        ", and the cluster gets a new secret only the others learn."), 0L, false, composer, 0, 6);
                // When listed, the lost device heads the list as a checked, disabled row so it
                // cannot be unmarked.
                if ((Boolean) lostDeviceListed.getValue()) {
                    composer.startReplaceGroup(791602151);
                    String lostLabel = Quoting.quote(deviceName).concat(" (lost)");
                    // Its subtitle comes from the form's recorded add date and author, formatted
                    // by describeDevice.
                    String lostDescription = describeDevice(form.lostAddedAt, form.lostAddedBy);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CallbackLambda((byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    // The row's callback is a fixed CallbackLambda created once, since the row is
                    // disabled.
                    labeledRow(lostLabel, lostDescription, true, false, (Action) remembered, composer, 28032);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(791737652);
                    composer.end(false);
                }
                composer.startReplaceGroup(1965203109);
                // Loop over the current list value; as with the online list, each device uses one
                // remembered slot in order.
                for (LocalDevice localDevice : (List<LocalDevice>) localDevices.getValue()) {
                    String name = Quoting.quote(localDevice.name);
                    String description = describeDevice(localDevice.addedAt, localDevice.addedBy);
                    boolean marked = localDevice.marked;
                    // The toggle action is rebuilt when the model or the LocalDevice instance at
                    // this position changes.
                    boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(model)) | composer.changedInstance(localDevice);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ActionTask(model, localDevice, (byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    // Each local device row is enabled and shows its marked flag as the checkbox.
                    labeledRow(name, description, marked, true, (Action) remembered, composer, 3072);
                }
                composer.end(false);
                // A note about the cluster members from the form is shown in LEAKED_COLOR below
                // the list.
                if (memberNote.length() > 0) {
                    composer.startReplaceGroup(792036461);
                    Dialogs.paragraph(memberNote, LEAKED_COLOR, false, composer, 48, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(792104692);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps the model and form together with the original changed flags.
            scope.listener = new LostDeviceRecompose((byte) 19, changed, model, form);
        }
    }

    /**
     * Wraps the sync progress screen in a scaffold whose content is a composable lambda capturing
     * the current progress and the model.
     */
    public static final void syncSection(VaultViewModel model, Composer composer, int changed) {
        // A null model throws here before the restart group opens.
        model.getClass();
        composer.startRestartGroup(1817408944);
        int dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        // Only the model slot is checked: (dirty & 3) != 2 runs when bit 0 is set or the model
        // slot lacks its "same" bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Progress is read from the model each time this runs and handed to the lambda, not
            // observed inside it.
            DeviceState syncProgress = model.getSyncProgress();
            Dialogs.scaffold(Quoting.composableLambda(365751919, new ScreenLambda(syncProgress, model, (byte) 3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SyncRecompose(model, changed, (byte) 10);
        }
    }

    /**
     * Lists each sync step as a row with its title and a colored status, an optional detail line
     * below it, then a footer chosen by the overall status: error and Back, summary and Done, a
     * loading indicator, or a password prompt with Retry and Later.
     */
    public static final void syncStepList(VaultViewModel model, DeviceState progress, Composer composer, int changed) {
        // The four node setters are fetched once because every step row and the password row use
        // them.
        NodeSetter setModifier = ComposeTokens.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeTokens.SET_KEY_HASH;
        NodeSetter setLocalMap = ComposeTokens.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
        composer.startRestartGroup(-1799405068);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        // progress occupies bits 4-6 and is compared by equality.
        dirty = (composer.changed(progress) ? 32 : 16) | dirty;
        // 0x13 with 18 means the body is skipped only when model and progress both read unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // One replace group holds all step rows so the footer groups after it keep their
            // position.
            composer.startReplaceGroup(1643553126);
            List steps = progress.steps;
            String deviceName = progress.deviceName;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            for (ProgressStep progressStep : (List<ProgressStep>) steps) {
                String status = progressStep.status;
                String detail = progressStep.detail;
                long color;
                // Status picks the color used for both the status label and the detail: "failed"
                // and "not_found" take the error color, "pending" LEAKED_COLOR, any other value
                // the neutral color. A null status would throw NullPointerException in this String
                // switch.
                switch (status) {
                    case "failed":
                    case "not_found":
                        color = Colors2.ERROR;
                        break;
                    case "pending":
                        color = LEAKED_COLOR;
                        break;
                    default:
                        color = Colors3.NEUTRAL;
                        break;
                }
                // Each step row spans the full width with extra padding given to
                // paddingWithDefaults.
                UiModifier rowModifier = StreamUtils.paddingWithDefaults(Sizes.FILL_MAX_WIDTH, 0.0F, 4.0F, 1);
                RowPolicy rowPolicy = Painters.rowPolicy(Arrangements.HORIZONTAL_START, ComposeTokens.ALIGN_CENTER_VERTICALLY, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocals();
                UiModifier materialized = ModifierTools.materialize(composer, rowModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                Strings.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized);
                // A kind not listed in the switch is shown as its raw text.
                String stepTitle = progressStep.kind;
                switch (stepTitle) {
                    case "upload":
                        stepTitle = "Upload the database with the new passphrase";
                        break;
                    case "merge":
                        stepTitle = "Synchronize with your other devices";
                        break;
                    case "sign_out": {
                        // An empty sign-out name falls back to the device name from the progress.
                        String signOutName = progress.signOutName;
                        if (signOutName.length() == 0) {
                            signOutName = deviceName;
                        }
                        stepTitle = Strings.concat3("Sign ", Quoting.quote(signOutName), " out of the online sync");
                        break;
                    }
                    case "replace_key":
                        stepTitle = "Replace the passphrase";
                        break;
                    // Builds the list of removed device names: an empty list gives "", one name is
                    // quoted, and two or more join all but the last with ", " and add " and "
                    // before the quoted last name.
                    case "remove_device": {
                        List removedDevices = progress.removedDevices;
                        removedDevices.getClass();
                        int size = removedDevices.size();
                        String names;
                        if (size != 0) {
                            if (size != 1) {
                                int leading = removedDevices.size() - 1;
                                if (leading < 0) {
                                    leading = 0;
                                }
                                // Example: names A, B, C: take(…, 2) gives A and B, each passed
                                // through ItemTransform and joined with ", ", then " and " and
                                // quote(C) are appended.
                                names = Strings.concat3(Lists.joinToString(Lists.take(removedDevices, leading), ", ", null, null, new ItemTransform((byte) 13), 30), " and ",
                                        Quoting.quote((String) Lists.last(removedDevices)));
                            } else {
                                names = Quoting.quote((String) removedDevices.get(0));
                            }
                        } else {
                            names = "";
                        }
                        // With no removed names the step names the progress's own device instead.
                        if (names.length() == 0) {
                            names = Quoting.quote(deviceName);
                        }
                        stepTitle = "Remove " + names + " from your local network devices";
                        break;
                    }
                    default:
                        break;
                }
                // The title gets a FloatModifierElement of 1.0 so the status label, after an
                // 8-wide spacer, follows it on the row.
                Text.text(stepTitle, new FloatModifierElement(1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                Spacers.spacer(composer, Sizes.width(8.0F));
                String statusLabel = "";
                switch (progressStep.status) {
                    case "failed":
                        statusLabel = "Failed";
                        break;
                    case "pending":
                        statusLabel = "Pending";
                        break;
                    case "done":
                        statusLabel = "Done";
                        break;
                    case "running":
                        statusLabel = "...";
                        break;
                    case "not_found":
                        statusLabel = "Not found";
                        break;
                    case "skipped":
                        statusLabel = "Not needed";
                        break;
                    default:
                        break;
                }
                Text.text(statusLabel, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocal.LOCAL_THEME)).labelText, composer, 0, 0, 131066);
                // end(true) closes the step's row node before the detail paragraph, which sits
                // outside the row.
                composer.end(true);
                // The detail reuses the step's status color; an empty detail leaves only an empty
                // group.
                if (detail.length() > 0) {
                    composer.startReplaceGroup(-588893840);
                    Dialogs.paragraph(detail, color, false, composer, 0, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-588834258);
                    composer.end(false);
                }
            }
            composer.end(false);
            Dialogs.spacer(8, composer, 6);
            String state = progress.status;
            EmptyValue empty = EmptyMarker.EMPTY;
            // Each case opens its own keyed replace group, and the default case emits an empty
            // one, so the footer's slots are replaced whenever the status changes.
            switch (state) {
                case "failed": {
                    composer.startReplaceGroup(-587797897);
                    Dialogs.paragraph(progress.error, Colors2.ERROR, false, composer, 0, 4);
                    // Back calls closeProcess on the model; the reference is rebuilt only for a
                    // changed or different model.
                    boolean invalid = (dirty & 0xe) == 4 || composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ObservedAction(0, model, VaultViewModel.class, "closeProcess", "closeProcess()V", 0, (byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Dialogs.secondaryButton("Back", false, (Action) (FunctionRef) remembered, composer, 6, 2);
                    composer.end(false);
                    break;
                }
                case "done": {
                    composer.startReplaceGroup(-587602318);
                    // Any step still pending adds the retry sentence to the summary.
                    boolean hasPending = false;
                    for (ProgressStep progressStep : (List<ProgressStep>) steps) {
                        if (progressStep.status.equals("pending")) {
                            hasPending = true;
                            break;
                        }
                    }
                    // Any failed or not_found step, the same statuses colored as errors above,
                    // replaces "Done. " with the "Finished, but..." sentence.
                    String summary = "Done. ";
                    for (ProgressStep progressStep : (List<ProgressStep>) steps) {
                        if (progressStep.status.equals("failed") || progressStep.status.equals("not_found")) {
                            summary = "Finished, but not every step was done: see above. ";
                            break;
                        }
                    }
                    // Example: steps done and pending give "Done. Your other devices ask...
                    // completes the change. Pending steps are retried, see Menu > Online Sync."
                    Dialogs.paragraph(Strings.concat3(summary,
                            "Your other devices ask for the new passphrase on their next synchronization, online or over the local network: entering it there completes the change.",
                            hasPending ? " Pending steps are retried, see Menu > Online Sync." : ""), 0L, false, composer, 0, 6);
                    // Only a lost-device run adds the note that the device keeps its copy under
                    // the old passphrase.
                    if (UiHelpers.areEqual(progress.reason, "lost_device")) {
                        composer.startReplaceGroup(-586986875);
                        Dialogs.paragraph(Quoting.quote(deviceName)
                                .concat(" keeps its copy of your passwords, protected by the old passphrase. If someone may know the password of the online sync account, change it on the website."),
                                0L, false, composer, 0, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-586701458);
                        composer.end(false);
                    }
                    boolean invalid = (dirty & 0xe) == 4 || composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ObservedAction(0, model, VaultViewModel.class, "closeProcess", "closeProcess()V", 0, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    // Done calls closeProcess as Back does, but from its own remembered slot.
                    Dialogs.primaryButton("Done", false, (Action) (FunctionRef) remembered, composer, 6, 2);
                    composer.end(false);
                    break;
                }
                case "running":
                    composer.startReplaceGroup(1643575433);
                    // While running, only the loading indicator appears under the steps.
                    Dialogs.loading("Working...", composer, 6);
                    composer.end(false);
                    break;
                case "needs_password": {
                    composer.startReplaceGroup(-588692154);
                    // A rate limit is reported in preference to a rejected password when both
                    // flags are set.
                    if (progress.rateLimited) {
                        composer.startReplaceGroup(1643578937);
                        Dialogs.paragraph("Too many attempts. Try again in a few minutes, or later.", Colors2.ERROR, false, composer, 6, 4);
                        composer.end(false);
                    } else if (progress.passwordRejected) {
                        composer.startReplaceGroup(1643583463);
                        Dialogs.paragraph("The online sync refused that password.", Colors2.ERROR, false, composer, 6, 4);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-588426546);
                        composer.end(false);
                    }
                    // The field shows the model's current password input and writes changes back
                    // through a RetryAction on the model.
                    String password = (String) model.passwordInput.getValue();
                    // The model's slot bits are taken once and reused for all four callbacks of
                    // this branch.
                    int modelFlags = dirty & 0xe;
                    boolean invalid = modelFlags == 4 || composer.changedInstance(model);
                    Object onPasswordChange = composer.rememberedValue();
                    if (invalid || onPasswordChange == empty) {
                        onPasswordChange = new RetryAction(model, (byte) 20);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    // The field label names the sync server from the model's database info.
                    String fieldLabel = Sentences.concat2("Password of the online sync account ", model.getDatabaseInfo().server);
                    boolean invalid2 = modelFlags == 4 || composer.changedInstance(model);
                    Object onSubmit = composer.rememberedValue();
                    if (invalid2 || onSubmit == empty) {
                        // Submitting the field calls retrySignOut on the model; the Retry card
                        // below calls it too but from a separate remembered slot.
                        ObservedAction observedAction = new ObservedAction(0, model, VaultViewModel.class, "retrySignOut", "retrySignOut()V", 0, (byte) 12);
                        composer.updateRememberedValue(observedAction);
                        onSubmit = observedAction;
                    }
                    Dialogs.textField(password, (Lambda2) onPasswordChange, fieldLabel, null, null, null, null, true, false, false, false, 0, 0, 7, (Action) (FunctionRef) onSubmit,
                            null, composer, 12582912, 3072, 40824);
                    // Retry and Later sit in a top-aligned row spaced by a RoundedShape of 8.0,
                    // with no modifier of its own.
                    RowPolicy rowPolicy = Painters.rowPolicy(new RoundedShape(8.0F, new ArrangementAlignment((byte) 0)), ComposeTokens.ALIGN_TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = ModifierTools.materialize(composer, EmptyModifier.INSTANCE);
                    UiNodes.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Strings.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    boolean invalid3 = modelFlags == 4 || composer.changedInstance(model);
                    Object onRetry = composer.rememberedValue();
                    if (invalid3 || onRetry == empty) {
                        onRetry = new ObservedAction(0, model, VaultViewModel.class, "retrySignOut", "retrySignOut()V", 0, (byte) 13);
                        composer.updateRememberedValue(onRetry);
                    }
                    // The card's label comes from CardStyles.RETRY_LABEL.
                    Card.ActionCard((Action) (FunctionRef) onRetry, null, false, null, null, null, null, null, CardStyles.RETRY_LABEL, composer, 805306368, 510);
                    boolean invalid4 = modelFlags == 4 || composer.changedInstance(model);
                    Object onLater = composer.rememberedValue();
                    if (invalid4 || onLater == empty) {
                        // Later calls signOutLater on the model.
                        onLater = new ObservedAction(0, model, VaultViewModel.class, "signOutLater", "signOutLater()V", 0, (byte) 14);
                        composer.updateRememberedValue(onLater);
                    }
                    Dialogs.secondaryButton("Later", false, (Action) (FunctionRef) onLater, composer, 6, 2);
                    // end(true) closes the button row node, then end(false) closes the
                    // needs_password group.
                    composer.end(true);
                    composer.end(false);
                    break;
                }
                default:
                    composer.startReplaceGroup(-586616146);
                    composer.end(false);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Keeps the model and progress with the original changed flags.
            scope.listener = new LostDeviceRecompose((byte) 18, changed, model, progress);
        }
    }

    /**
     * Shows the rollover summary in a padded column: a completion line with Dismiss when nothing
     * is left, otherwise a progress line in LEAKED_COLOR with a progress bar, a toggle between all
     * and leaked entries, and a link to the leaked passkeys. Entries and passkeys parts are each
     * left out when their total is zero.
     */
    public static final void rolloverSection(VaultViewModel model, RolloverProgress rolloverProgress, Composer composer, int changed) {
        // The model and the progress must be non-null; the counts are read before the restart
        // group opens.
        model.getClass();
        ObservableValue leakedOnly = model.leakedOnly;
        rolloverProgress.getClass();
        int passkeysDeleted = rolloverProgress.passkeysDeleted;
        int entriesRolled = rolloverProgress.entriesRolled;
        int passkeysTotal = rolloverProgress.passkeysTotal;
        int entriesTotal = rolloverProgress.entriesTotal;
        composer.startRestartGroup(-2090443244);
        // Both arguments are compared by instance: model at bits 1-3, rolloverProgress at bits
        // 4-6.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(rolloverProgress) ? 32 : 16);
        RestartScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A dismissed rollover, or one with no entries and no passkeys, draws nothing but
            // still closes its restart group.
            if (rolloverProgress.dismissed || entriesTotal == 0 && passkeysTotal == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new RolloverRecompose(model, rolloverProgress, changed, (byte) 0);
                }
                return;
            }
            // The heading reads as the rollover's title followed by " on " and the formatted date.
            String when = rolloverProgress.title + " on " + TimeFormat.formatDate(rolloverProgress.date);
            // Left counts are totals minus done; zero for both picks the completion text.
            int entriesLeft = entriesTotal - entriesRolled;
            int passkeysLeft = passkeysTotal - passkeysDeleted;
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            UiModifier padded = StreamUtils.padding(fillWidth, 16.0F, 8.0F);
            // Children are stacked start-aligned with a spacing built from RoundedShape(4.0).
            ColumnPolicy columnPolicy = Images.columnPolicy(new RoundedShape(4.0F, new ArrangementAlignment((byte) 0)), ComposeTokens.ALIGN_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialized = ModifierTools.materialize(composer, padded);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeTokens.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeTokens.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(ComposeTokens.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1878367591);
            EmptyValue empty = EmptyMarker.EMPTY;
            // Example: 3 entries all rolled and no passkeys give "All 3 entries rolled over after:
            // <title> on <date>."; listOfNotNull drops the null passkeys part so no " and "
            // appears.
            if (entriesLeft == 0 && passkeysLeft == 0) {
                composer.startReplaceGroup(-1878355161);
                String entriesText = entriesTotal + " entries rolled over";
                String entriesPart = entriesTotal <= 0 ? null : entriesText;
                String passkeysText = passkeysTotal + " passkeys deleted at their websites";
                Dialogs.paragraph(Sentences.concat5("All ", Lists.joinToString(NullFilters.listOfNotNull(new String[]{entriesPart, passkeysTotal > 0 ? passkeysText : null}), " and ", null, null, null, 62),
                        " after: ", when, "."), 0L, false, composer, 0, 6);
                boolean invalid = (dirty & 0xe) == 4 || composer.changedInstance(model);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // Dismiss calls dismissRollover on the model.
                    remembered = new ObservedAction(0, model, VaultViewModel.class, "dismissRollover", "dismissRollover()V", 0, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.linkButton("Dismiss", (Action) (FunctionRef) remembered, composer, 6);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1877969800);
                composer.end(false);
                // Example: 2 of 5 entries and 1 of 1 passkeys done give "<title> on <date>: 2 of 5
                // entries rolled over, 3 left; 1 of 1 passkeys deleted at their websites, 0 left."
                String entriesText = entriesRolled + " of " + entriesTotal + " entries rolled over, " + entriesLeft + " left";
                String entriesPart = entriesTotal <= 0 ? null : entriesText;
                String passkeysText = passkeysDeleted + " of " + passkeysTotal + " passkeys deleted at their websites, " + passkeysLeft + " left";
                String parts = Lists.joinToString(NullFilters.listOfNotNull(new String[]{entriesPart, passkeysTotal > 0 ? passkeysText : null}), "; ", null, null, null, 62);
                Dialogs.paragraph(new StringBuilder(when).append(": ").append(parts).append(".").toString(), LEAKED_COLOR, false, composer, 48, 4);
                // This callback depends on rolloverProgress alone, so it is rebuilt from that slot
                // (32) or an instance change, not from the model.
                boolean invalid = (dirty & 0x70) == 32 || composer.changedInstance(rolloverProgress);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new RolloverDismissAction(rolloverProgress, (byte) 24);
                    composer.updateRememberedValue(remembered);
                }
                // The remembered RolloverDismissAction is handed to Divider.progress together with
                // the full-width modifier.
                Divider.progress((Action) remembered, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                // The toggle is kept while the leaked-only filter is on even with no entries left,
                // so the full list can still be restored.
                if (entriesLeft <= 0 && !(Boolean) leakedOnly.getValue()) {
                    composer.startReplaceGroup(-1877168264);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1877298960);
                    // The label names the view the click switches to; clicking calls
                    // toggleLeakedOnly on the model.
                    String toggleLabel = ((Boolean) leakedOnly.getValue()).booleanValue() ? "Show all entries" : "Show leaked entries";
                    boolean invalid2 = (dirty & 0xe) == 4 || composer.changedInstance(model);
                    Object onToggle = composer.rememberedValue();
                    if (invalid2 || onToggle == empty) {
                        ObservedAction observedAction = new ObservedAction(0, model, VaultViewModel.class, "toggleLeakedOnly", "toggleLeakedOnly()V", 0, (byte) 18);
                        composer.updateRememberedValue(observedAction);
                        onToggle = observedAction;
                    }
                    Dialogs.linkButton(toggleLabel, (Action) (FunctionRef) onToggle, composer, 0);
                    composer.end(false);
                }
                // The passkey link appears only while some passkeys remain undeleted.
                if (passkeysLeft > 0) {
                    composer.startReplaceGroup(-1877134629);
                    boolean invalid3 = (dirty & 0xe) == 4 || composer.changedInstance(model);
                    Object onShowPasskeys = composer.rememberedValue();
                    if (invalid3 || onShowPasskeys == empty) {
                        onShowPasskeys = new ClickActionHandler(model, (byte) 27);
                        composer.updateRememberedValue(onShowPasskeys);
                    }
                    Dialogs.linkButton("Show leaked passkeys", (Action) onShowPasskeys, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1877045256);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Keeps the model and progress with the original changed flags.
        scope.listener = new RolloverRecompose(model, rolloverProgress, changed, (byte) 1);
    }

    /**
     * Formats the subtitle of a device row as "added <date> by <author>", with a dash standing in
     * for a missing part.
     */
    public static final String describeDevice(String addedAt, String addedBy) {
        String date = TimeFormat.formatDate(addedAt);
        // An empty formatted date, such as the one from an empty addedAt if formatDate returns "",
        // becomes "-".
        if (date.length() == 0) {
            date = "-";
        }
        // A non-empty author is quoted; an empty one becomes "-", so both parts empty give "added
        // - by -".
        String author = addedBy.length() == 0 ? "-" : Quoting.quote(addedBy);
        StringBuilder builder = new StringBuilder("added ");
        builder.append(date);
        builder.append(" by ");
        return builder.append(author).toString();
    }
}

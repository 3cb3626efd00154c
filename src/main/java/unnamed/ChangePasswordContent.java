/*
 * Composable body of a change-password dialog for one entry: a subtitle and explanation, a
 * new-password field, password options, an optional error line, a Save and fill button with a busy
 * label, then a row with Pick another entry and Cancel. The transformer, save action and pick
 * action sit in remembered slots. They are rebuilt only when the entry changes, or, for the save
 * action, when onSave changes. Remembered slots are read in call order, so adding, removing or
 * reordering remember steps or groups shifts every later slot.
 */
package unnamed;

public final class ChangePasswordContent implements ComposableLambda2 {
    public final String entryName;
    public final PasswordFormViewModel entry;
    public final BinaryAction onSave;
    public final BooleanState passwordVisible;
    public final Action onCancel;

    public ChangePasswordContent(String entryName, PasswordFormViewModel entry, BinaryAction onSave,
                                 BooleanState passwordVisible, Action onCancel) {
        this.entryName = entryName;
        this.entry = entry;
        this.onSave = onSave;
        this.passwordVisible = passwordVisible;
        this.onCancel = onCancel;
    }

    @Override public Object invoke(Object scope, Object composer, Object changed) {
        final PasswordFormViewModel entry = this.entry;
        androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope) scope;
        Composer comp = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // Dereferences the scope, so a null ColumnScope fails at once with NullPointerException.
        column.getClass();
        // When flags masked with 0x11 is exactly 16, skip is false; any other result, such as 0 or
        // 17, gives true. shouldExecute then decides using skip and the low bit.
        boolean skip = ((flags & 0x11) != 16);
        if (!comp.shouldExecute(flags & 1, skip)) {
            // Returns Unit without reading or writing any slot.
            comp.skipToGroupEnd();
            return UnitObject.INSTANCE;
        }

        String name = entryName;

        Dialogs.Subtitle("Change the password of ".concat(name), comp, 0);

        Dialogs.HeaderText(IllegalStateFactory.buildMessage(
                new StringBuilder("Lockbox saves the new password in "),
                name,
                " and fills the form with the current and the new one. "
                        + "Should the website refuse the new one, the current password is in the entry's History in Lockbox."),
                0L, false, comp, 0, 6);

        String generatedPassword = entry.getGeneratedPassword();
        // The stored transformer is rebuilt only when comp.changedInstance(entry) is true or the slot still
        // holds ComposeDefaults.EMPTY. Otherwise the instance from the previous pass is reused.
        boolean cacheValid = comp.changedInstance(entry);
        Object cached = comp.rememberedValue();
        CredentialProviderSupport empty = ComposeDefaults.EMPTY;
        if (cacheValid || cached == empty) {
            cached = new EntryAction(entry, (byte) 4);
            comp.updateRememberedValue(cached);
        }
        Lambda2 transformer = (Lambda2) cached;
        BooleanState passwordVisible = this.passwordVisible;
        boolean visible = (Boolean) passwordVisible.getValue();
        Dialogs.PasswordField(generatedPassword, transformer, "New password", null, null, null, null, true, visible,
                false, false, 0, 0, 0, null,
                CoroutineUtils.rememberLambda(162160098, new VisibilityToggle(passwordVisible, (byte) 5), comp),
                comp, 12583296, 196608, 32376);

        PasswordFormUtilsKt.PasswordOptionsSection(entry, comp, 0);

        String generalError = (String) entry.generalError.getValue();
        if (generalError == null) {
            // Both branches open a group, each with its own key, so the end call below always
            // closes one and the error and no-error layouts never share slots.
            comp.startReplaceGroup(1346741927);
        } else {
            comp.startReplaceGroup(1346741928);
            Dialogs.HeaderText(generalError, Colors2.ERROR, false, comp, 0, 4);
        }
        comp.end(false);

        // notBusy goes to the Save button and is false while the entry reports busy.
        boolean notBusy = !entry.isBusy();
        // The non-short-circuit | runs both checks on every pass, so comp.changed(onSave) keeps
        // its recorded value current even when the entry changed.
        boolean saveChanged = comp.changedInstance(entry) | comp.changed(onSave);
        Object saveCached = comp.rememberedValue();
        if (saveChanged || saveCached == empty) {
            saveCached = new ActionTask(entry, onSave, (byte) 5);
            comp.updateRememberedValue(saveCached);
        }
        // Shadows the field: from here onSave is the remembered ActionTask that wraps the entry
        // and the original callback.
        Action onSave = (Action) saveCached;
        Dialogs.PrimaryButton("Save and fill", notBusy, onSave, comp, 6, 0);

        if (entry.isBusy()) {
            comp.startReplaceGroup(1346916241);
            Dialogs.ProgressLabel("Saving...", comp, 6);
            comp.end(false);
        } else {
            // The idle branch opens and closes an empty group so that the group count matches the
            // busy branch.
            comp.startReplaceGroup(1346958525);
            comp.end(false);
        }

        MeasurePolicy rounded8 = Painters.rowPolicy(new CornerShape(8f, new SpacingAlign((byte) 0)), ComposeTokens.ROW_ALIGNMENT, comp, 6);
        // Long.hashCode folds the 64-bit key hash into an int by XORing its upper and lower
        // halves.
        int compositionId = Long.hashCode(comp.compoundKeyHash);
        PersistentBuilder compositionLocals = comp.currentLocals();
        Modifier modifier = ComposeUtils.resolveComposableWithGroup(comp, ModifierCompanion.INSTANCE);

        Defaults3 defaults = Defaults3.INSTANCE;
        defaults.getClass();
        comp.startReusableNode();
        // The first composition creates the layout node, and later passes reuse the existing one.
        if (comp.inserting) {
            comp.createNode(LayoutNodeInfo.FACTORY);
        } else {
            comp.useNode();
        }
        NodeUpdater.update(ComposeTokens.SET_MEASURE_POLICY, comp, rounded8);
        NodeUpdater.update(ComposeTokens.SET_LOCAL_MAP, comp, compositionLocals);
        NodeUpdater.update(ComposeTokens.SET_COMPOSITE_KEY, comp, Integer.valueOf(compositionId));
        NodeUpdater.applyPending(comp);
        NodeUpdater.update(ComposeTokens.SET_MODIFIER, comp, modifier);

        boolean pickChanged = comp.changedInstance(entry);
        Object pickCached = comp.rememberedValue();
        if (pickChanged || pickCached == empty) {
            // Keyed only on the entry instance, so a new PasswordFormViewModel gets a fresh
            // reference to its pickAnother method.
            ScopedActionRunnable pickAction = new ScopedActionRunnable(0, entry, PasswordFormViewModel.class, "pickAnother", "pickAnother()V", 0, (byte) 20);
            comp.updateRememberedValue(pickAction);
            pickCached = pickAction;
        }
        Dialogs.SecondaryButton("Pick another entry", false, (Action) (ObservedAction) pickCached, comp, 6, 2);
        Dialogs.SecondaryButton("Cancel", false, this.onCancel, comp, 6, 2);

        // Closes the reusable node opened before the button row.
        comp.end(true);
        return UnitObject.INSTANCE;
    }
}

/*
 * Builds dialog content for five flows from one composable lambda object: confirming a fill of a
 * saved item into a target, unlocking the database, joining local network sync from a new device,
 * running onboarding mode on a device that already syncs, and confirming creation of a passkey.
 * The constructor stores a kind byte and three captured objects. invoke switches on that byte,
 * casts the captures and the scope, composer and changed arguments to the types that kind expects,
 * and emits headings, text, fields and buttons through Dialogs and related helpers. Kind 3 is
 * handed to renderLocalSync. Each flow first asks the composer whether it must run and otherwise
 * skips to the group end, and conditional sections sit in their own replace groups so that
 * remembered action slots keep their positions across recompositions.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

// Composable dialog content; kind selects the fill, unlock, join, onboarding or passkey content.
public final class SyncScreenLambda implements ComposableLambda2 {
   /**
    * Picks the branch in invoke: 0 is the fill confirmation, 1 the unlock form, 2 the join flow on
    * a new device, 3 the onboarding panel in renderLocalSync, and any other value the passkey
    * dialog.
    */
   public final byte kind;
   /**
    * Cast to PasswordFormViewModel for kinds 0 and 1, to LanStatus for kinds 2 and 3, and to
    * PasskeyCreation otherwise; a capture of another type makes that cast throw ClassCastException
    * when invoke runs.
    */
   public final Object firstCapture;
   /**
    * Cast to the item name String for kind 0, the cancel Action for kind 1, LeakedViewModel for
    * kind 2, LanSyncDeviceState for kind 3 and the create Action otherwise.
    */
   public final Object secondCapture;
   /**
    * Cast to the fill callback Lambda2 for kind 0, the ObservedAction that holds passphrase
    * visibility for kind 1, LanJoinState for kind 2, LeakedViewModel for kind 3 and the cancel
    * Action otherwise.
    */
   public final Object thirdCapture;

   /**
    * Takes the three captures in the order the chosen branch casts them, with kind passed last
    * even though it is the first field; swapping two captures only shows up as a
    * ClassCastException at composition time.
    */
   public SyncScreenLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.firstCapture = first;
      this.secondCapture = second;
      this.thirdCapture = third;
   }

   /**
    * Renders the onboarding-mode panel for kind 3 from a LanStatus, a LanSyncDeviceState and a
    * LeakedViewModel. A disabled status gives one line of text; mode "off" gives the onboarding
    * prompt and its start button; mode "waiting" lists devices that asked to join with Accept and
    * Reject; any other mode shows the device being added, the code to type and other attempts.
    * Every mode except "off" ends with the too-many-attempts warning when set and the End
    * onboarding mode button.
    */
   private final Object renderLocalSync(Object scopeArg, Object composerArg, Object changedArg) {
      LanStatus status = (LanStatus)this.firstCapture;
      LanSyncDeviceState state = (LanSyncDeviceState)this.secondCapture;
      LeakedViewModel viewModel = (LeakedViewModel)this.thirdCapture;
      ColumnContentScope scope = (ColumnContentScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Dereferences the scope so a null scope fails here with NullPointerException; the scope is
      // not used after this.
      scope.getClass();
      // The second argument is false only when bits 0 and 4 of changed equal exactly bit 4:
      // changed = 16 gives 16 & 17 = 16, so false, while changed = 0 gives 0, so true; when the
      // call returns false the method jumps to skipToGroupEnd at the end and the previous output
      // stays.
      boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 17) != 16);
      UnitValue result = UnitValue.INSTANCE;
      if (shouldRender) {
         // With sync disabled nothing from the device state is read, so state may hold anything in
         // this case.
         if (!status.enabled) {
            // The disabled and enabled paths each open a group with their own key, so switching
            // between them replaces the whole group instead of matching the old content slot by
            // slot.
            composer.startReplaceGroup(146904336);
            Dialogs.bodyText("Local network sync is off.", 0L, false, composer, 6, 6);
            composer.end(false);
            return result;
         }

         // Opened and closed at once so the enabled path still leaves a group under its own key,
         // matching the disabled path above.
         composer.startReplaceGroup(146995631);
         composer.end(false);
         String mode = state.mode;
         String code = state.code;
         int ignoredCount = state.ignoredCount;
         List otherAttempts = state.otherAttempts;
         List addresses = state.addresses;
         String label = state.label;
         // Only the exact string "off" selects the onboarding prompt; any other mode, including an
         // unknown one, falls through to the key and timer section.
         boolean isOff = mode.equals("off");
         EmptyMarker empty = RememberDefaults.EMPTY;
         if (isOff) {
            composer.startReplaceGroup(147047494);
            String onboardingMessage = state.onboardingMessage;
            // An empty onboarding message is replaced by the fixed text, so the line is never
            // blank.
            Dialogs.bodyText(onboardingMessage.length() == 0 ? "Onboarding mode is off." : onboardingMessage, 0L, false, composer, 0, 6);
            // The status message appears in the warning colour only when it has at least one
            // character; the empty else group keeps the group structure the same either way.
            if (status.message.length() > 0) {
               composer.startReplaceGroup(147160706);
               Dialogs.bodyText(status.message, SyncPanels.warningColor, false, composer, 48, 4);
               composer.end(false);
            } else {
               composer.startReplaceGroup(147234703);
               composer.end(false);
            }

            // The start button is shown only until onboarding has started, and its group key
            // differs from the empty else group so the remembered action is dropped when the
            // button goes away.
            if (!status.onboardingStarted) {
               composer.startReplaceGroup(147272027);
               // A new handler is built only when the view model instance changed or the slot
               // still holds the empty marker; otherwise the stored handler is reused, so the
               // button receives the same object across recompositions.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object startAction = composer.rememberedValue();
               if (viewModelChanged || startAction == empty) {
                  startAction = new ClickActionHandler(viewModel, (byte)13);
                  composer.updateRememberedValue(startAction);
               }

               Dialogs.primaryButton("Start onboarding mode", false, (Action)startAction, composer, 6, 2);
               composer.end(false);
            } else {
               composer.startReplaceGroup(147383503);
               composer.end(false);
            }

            // Closes the group opened for the "off" mode; it must come before the return or the
            // composer's groups would be left unbalanced.
            composer.end(false);
            return result;
         }

         // Marks the non-off path with its own empty group, mirroring the group that the "off"
         // path opens.
         composer.startReplaceGroup(147425167);
         composer.end(false);
         // Shows this device's key for every non-off mode, before the label and timer line.
         SyncPanels.keyRow("This device's key", status.deviceKey, composer, 6);
         Object[] formatArgs = new Object[1];
         // Splits the remaining seconds into whole minutes and a zero-padded seconds part: 125
         // gives minutes 2 and "05", so the line reads "Label X, 2:05 left"; 59 gives "0:59".
         int secondsLeft = state.secondsLeft;
         int minutes = secondsLeft / 60;
         formatArgs[0] = secondsLeft % 60;
         // String.format receives a copy of the one-element argument array as its varargs, so the
         // seconds value is the only argument.
         String seconds = String.format("%02d", Arrays.copyOf(formatArgs, 1));
         Dialogs.bodyText(Strings.finish(new StringBuilder("Label ").append(label).append(", ").append(minutes).append(":"), seconds, " left"), 0L, false, composer, 0, 6);
         // Reads state.mode again rather than the local copy; both hold the same string, and only
         // "waiting" shows the joining-device list.
         if (state.mode.equals("waiting")) {
            composer.startReplaceGroup(147714614);
            Dialogs.heading("Waiting for a device", composer, 6);
            Dialogs.bodyText(Strings.concat("On the other device, choose Join a device and pick the label ", label, ". Accept its key only when it matches the key that device shows."), 0L, false, composer, 0, 6);
            // The address hint appears only when this device reported at least one address; the
            // else branch keeps an empty group in its place.
            if (!addresses.isEmpty()) {
               composer.startReplaceGroup(148064449);
               int size = addresses.size();
               // One address gives the singular sentence with that address; two or more are joined
               // with ", " after the plural sentence, for example "a, b"; the empty string for
               // size 0 is never reached because the list is not empty here.
               Dialogs.bodyText(size != 0
                     ? size != 1
                     ? "If the label is not listed there, enter one of this device's addresses instead: "
                     .concat(CollectionsJVM.joinToString(addresses, ", ", null, null, null, 62))
                     : "If the label is not listed there, enter this device's address instead: " + addresses.get(0) : "",
                     0L, false, composer, 0, 6);
               composer.end(false);
            } else {
               composer.startReplaceGroup(148139407);
               composer.end(false);
            }

            // Each device that asked to join gets a divider, its name, platform line, key and an
            // Accept and Reject row.
            for (RemoteDevice device : (List<RemoteDevice>)state.devices) {
               String deviceLabel = device.label;
               String host = device.host;
               boolean closed = device.closed;
               // The movable group is keyed by the device label, so the remembered Accept and
               // Reject actions stay with the same device when the list order changes between
               // recompositions.
               composer.startMovableGroup(558978658, deviceLabel);
               ColorUtils.divider(null, 0.0F, 0L, composer, 0, 7);
               // A device with an empty host is shown as "A device"; any other host is passed
               // through Quoting.quote.
               String name = host.length() == 0 ? "A device" : Quoting.quote(host);
               TextAppearance nameStyle = ((Theme)composer.consume(ThemeLocal.typography)).titleStyle;
               // A closed connection draws the name in the dimmed colour, an open one in the
               // regular colour.
               Text.render(name, null, closed ? Colors2.dimmed : Colors3.regular, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
               int platform = device.platform;
               // Platform 1 maps to Linux, 2 to Windows, 3 to Android and every other value to an
               // empty name; a closed device shows "connection closed" after the comma instead of
               // its detail text.
               Text.render(Strings.concat(platform != 1 ? platform != 2 ? platform != 3 ? "" : "Android" : "Windows" : "Linux", ", ",
                     closed ? "connection closed" : device.detail), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 262142);
               SyncPanels.keyRow("Its key", device.key, composer, 6);
               // Emits a row node holding the Accept and Reject buttons.
               LayoutPolicy rowPolicy = Painters.rowPolicy(new SpacedArrangement(8.0F, new HorizontalAlign((byte)0)), ComposeTokens.centerVertically, composer, 6);
               // The compound key hash of the current position is stored on the row node together
               // with the current locals and the materialized modifier.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues locals = composer.currentLocals();
               UiModifier rowModifier = ComposeUtils.materialize(composer, EmptyModifier.INSTANCE);
               UiNode.companion.getClass();
               // On first composition the composer is inserting and creates a new node from the
               // factory; on later passes it reuses the node already in place.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(Colors.nodeFactory);
               } else {
                  composer.useNode();
               }

               // Sets the measure policy, locals and key hash before reconciling, and only then
               // the modifier.
               NodeUpdates.set(ComposeTokens.setMeasurePolicy, composer, rowPolicy);
               NodeUpdates.set(ComposeTokens.setLocalMap, composer, locals);
               Integer keyHashValue = keyHash;
               NodeUpdates.set(ComposeTokens.setKeyHash, composer, keyHashValue);
               NodeUpdates.reconcile(composer);
               NodeUpdates.set(ComposeTokens.setModifier, composer, rowModifier);
               // Both buttons are enabled only while the device's connection is open; a closed
               // device keeps its buttons in place but disabled.
               boolean open = !closed;
               // The view model and the device are both checked, so the Accept action is rebuilt
               // when either instance changes; both calls run every time because the bitwise or
               // does not short-circuit.
               boolean acceptChanged = composer.changedInstance(viewModel) | composer.changedInstance(device);
               Object acceptAction = composer.rememberedValue();
               if (acceptChanged || acceptAction == empty) {
                  acceptAction = new DeviceDecisionAction(viewModel, device, (byte)0);
                  composer.updateRememberedValue(acceptAction);
               }

               // The Accept slot is read before the Reject slot, and this order must stay fixed
               // because each rememberedValue call returns the next stored slot.
               Dialogs.secondaryButton("Accept", open, (Action)acceptAction, composer, 6, 0);
               boolean rejectChanged = composer.changedInstance(viewModel) | composer.changedInstance(device);
               Object rejectAction = composer.rememberedValue();
               if (rejectChanged || rejectAction == empty) {
                  rejectAction = new DeviceDecisionAction(viewModel, device, (byte)1);
                  composer.updateRememberedValue(rejectAction);
               }

               Dialogs.secondaryButton("Reject", open, (Action)rejectAction, composer, 6, 0);
               // Closes the row node opened by startReusableNode; the following end closes the
               // movable group for this device.
               composer.end(true);
               composer.end(false);
            }

            // Closes the "waiting" group before the shared warning and end button below.
            composer.end(false);
         } else {
            // Every mode other than "off" and "waiting" lands here, where the code and the other
            // attempts are shown.
            composer.startReplaceGroup(149535089);
            RemoteDevice addingDevice = state.addingDevice;
            // A null device being added leaves only an empty group; otherwise its quoted host
            // heading and key are shown.
            if (addingDevice == null) {
               composer.startReplaceGroup(149534685);
               composer.end(false);
            } else {
               composer.startReplaceGroup(149534686);
               Dialogs.heading("Adding ".concat(Quoting.quote(addingDevice.host)), composer, 0);
               SyncPanels.keyRow("Its key", addingDevice.key, composer, 6);
               composer.end(false);
            }

            // An empty code means none has been issued yet, so the waiting text is shown instead
            // of a code.
            if (code.length() == 0) {
               composer.startReplaceGroup(149720593);
               Dialogs.bodyText("Waiting for the passphrase on the other device...", 0L, false, composer, 6, 6);
               composer.end(false);
            } else {
               composer.startReplaceGroup(149825776);
               Dialogs.bodyText("Enter this code on the other device:", 0L, false, composer, 6, 6);
               // The code is drawn at 40 sp, bold, in the monospace family, so each character is
               // easy to read across.
               Text.render(code, null, 0L, TextUnits.sp(40), TextWeight.bold, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                     261934);
               // The count comes straight from the state, so 0 renders as "0 attempts left with
               // this code".
               Dialogs.bodyText(state.attemptsLeft + " attempts left with this code", 0L, false, composer, 0, 6);
               composer.end(false);
            }

            // The attempts heading and list appear only when at least one other attempt was
            // recorded.
            if (!otherAttempts.isEmpty()) {
               composer.startReplaceGroup(150173844);
               Dialogs.heading("Other connection attempts", composer, 6);
               // The attempts sit in one plain group without per-item keys, so they are matched by
               // position on each recomposition.
               composer.startReplaceGroup(559035600);

               for (RemoteDevice attempt : (List<RemoteDevice>)otherAttempts) {
                  String timestamp = attempt.timestamp;
                  TimeFormatter formatter = TimeFormat.formatter;
                  // The attempt time is shown in the device's default time zone; getClass forces a
                  // NullPointerException if none is returned.
                  TimeZone zone = TimeZone.getDefault();
                  zone.getClass();
                  // Each line joins the time as HH:mm:ss, the quoted host and the detail,
                  // separated by two spaces.
                  Text.render(Sentences.join(TimeFormat.format(timestamp, "HH:mm:ss", zone), "  ", Quoting.quote(attempt.host), "  ", attempt.detail), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, ((Theme)composer.consume(ThemeLocal.typography)).labelStyle, composer, 0, 0, 131070);
               }

               composer.end(false);
               // Attempts beyond those listed are summarised as "N more ignored" only when
               // ignoredCount is above zero.
               if (ignoredCount > 0) {
                  composer.startReplaceGroup(150556849);
                  Text.render(ignoredCount + " more ignored", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Theme)composer.consume(ThemeLocal.typography)).labelStyle, composer, 0, 0, 131070);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(150677935);
                  composer.end(false);
               }

               // Closes the attempts group opened under the heading; the loop group was closed
               // just before the ignored count.
               composer.end(false);
            } else {
               composer.startReplaceGroup(150691823);
               composer.end(false);
            }

            // Closes the group for the non-waiting modes, balancing the start above.
            composer.end(false);
         }

         // Shown under both the waiting and the code views whenever the state flags too many
         // attempts.
         if (state.tooManyAttempts) {
            composer.startReplaceGroup(150814056);
            // Uses attemptCount rather than the length of the attempts list, so the number can
            // differ from the lines shown above.
            Dialogs.bodyText(state.attemptCount + " devices tried to connect within a minute.", SyncPanels.warningColor, false, composer, 48, 4);
            SyncPanels.warningNote(composer, 0);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ClickActionHandler(viewModel, (byte)14);
               composer.updateRememberedValue(dismissAction);
            }

            // The dismiss handler is remembered in its own slot, read after any slots used by the
            // sections above.
            Dialogs.textButton("Dismiss", (Action)dismissAction, composer, 6);
            composer.end(false);
         } else {
            composer.startReplaceGroup(151036047);
            composer.end(false);
         }

         // Adds a 12-unit gap before the End onboarding mode button that closes every non-off
         // mode.
         Dialogs.spacer(12, composer, 6);
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object endAction = composer.rememberedValue();
         if (viewModelChanged || endAction == empty) {
            endAction = new ClickActionHandler(viewModel, (byte)15);
            composer.updateRememberedValue(endAction);
         }

         Dialogs.primaryButton("End onboarding mode", false, (Action)endAction, composer, 6, 2);
         return result;
      }

      // Runs only when shouldExecute returned false, so the previous output for this group is
      // kept.
      composer.skipToGroupEnd();
      return result;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Reads the kind and captures once; each case then casts them to its own types, so a capture
      // that does not fit that case throws ClassCastException.
      byte kind = this.kind;
      // The empty marker is compared by identity to tell a never-written slot from a stored
      // action.
      EmptyMarker empty = RememberDefaults.EMPTY;
      UnitValue result = UnitValue.INSTANCE;
      Object third = this.thirdCapture;
      Object second = this.secondCapture;
      Object first = this.firstCapture;
      switch (kind) {
         case 0: {
            PasswordFormViewModel form = (PasswordFormViewModel)first;
            String itemName = (String)second;
            Lambda2 onFill = (Lambda2)third;
            androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Applies the same skip rule as renderLocalSync: the branch runs unless bits 0 and 4
            // of changed equal exactly bit 4.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The heading asks to fill the item into the target's display name, for example
               // "Fill Mail into Target?".
               FillTarget target = form.fillTarget();
               Dialogs.heading(Sentences.join("Fill ", itemName, " into ", target.displayName(), "?"), composer, 0);
               String warning = target.warning();
               // A target warning takes precedence over the signature check; it is shown in the
               // highlight colour, followed by the note that the item will not be offered there on
               // its own.
               if (warning != null) {
                  composer.startReplaceGroup(1096443964);
                  Dialogs.bodyText(warning, Colors2.highlight, false, composer, 0, 4);
                  Dialogs.bodyText(Strings.concat("Fill ", itemName,
                        " only if this is where you mean to sign in. ZaltaLix will not offer it here by itself."),
                        0L, false, composer, 0, 6);
                  composer.end(false);
               } else if (form.fillTarget().signature("") != null) {
                  composer.startReplaceGroup(1096668187);
                  Dialogs.bodyText(Strings.builder(itemName, " is not saved for ", target.displayName(),
                        ". Check that this is where you mean to sign in: ZaltaLix will offer ", itemName)
                        .append(" there from now on.").toString(), 0L, false, composer, 0, 6);
                  composer.end(false);
               } else {
                  // Reached when there is no warning and the signature is null, so the text says
                  // the item will not be offered there by itself.
                  composer.startReplaceGroup(1096904593);
                  Dialogs.bodyText(Strings.builder(itemName, " is not saved for ", target.displayName(),
                        ". Check that this is where you mean to sign in. ZaltaLix cannot tell this app's signature, so it will not offer ",
                        itemName).append(" there by itself.").toString(), 0L, false, composer, 0, 6);
                  composer.end(false);
               }

               // Fill is enabled only while the form is not busy.
               boolean enabled = !form.isBusy();
               // The fill action is rebuilt when the form instance or the onFill callback changes,
               // using changed for the callback and changedInstance for the form.
               boolean fillChanged = composer.changedInstance(form) | composer.changed(onFill);
               Object fillAction = composer.rememberedValue();
               if (fillChanged || fillAction == empty) {
                  fillAction = new FillAction(form, onFill, (byte)2);
                  composer.updateRememberedValue(fillAction);
               }

               Dialogs.primaryButton("Fill", enabled, (Action)fillAction, composer, 6, 0);
               boolean formChanged = composer.changedInstance(form);
               Object cancelAction = composer.rememberedValue();
               if (formChanged || cancelAction == empty) {
                  // The cancel action is a reference to cancelConfirming on the form, remembered
                  // in its own slot after the fill action.
                  ScopedActionRunnable reference = new ScopedActionRunnable(0, form, PasswordFormViewModel.class, "cancelConfirming", "cancelConfirming()V", 0, (byte)21);
                  composer.updateRememberedValue(reference);
                  cancelAction = reference;
               }

               Dialogs.secondaryButton("Cancel", false, (Action)(Action)cancelAction, composer, 6, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 1: {
            PasswordFormViewModel form = (PasswordFormViewModel)first;
            Action onCancel = (Action)second;
            ObservedAction passphraseVisible = (ObservedAction)third;
            ColumnContentScope scope = (ColumnContentScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Dialogs.heading("Unlock Database", composer, 6);
               // The passphrase, its error and the visibility flag are read from observable
               // holders, so a change in any of them triggers recomposition of this branch.
               String passphrase = (String)form.passphrase.getValue();
               // The change callback is rebuilt only when the form instance changes, so the text
               // field keeps the same callback object between keystrokes.
               boolean formChanged = composer.changedInstance(form);
               Object changeCallback = composer.rememberedValue();
               if (formChanged || changeCallback == empty) {
                  changeCallback = new FormCallback(form, (byte)3);
                  composer.updateRememberedValue(changeCallback);
               }

               Lambda2 onPassphraseChange = (Lambda2)changeCallback;
               String passphraseError = (String)form.passphraseError.getValue();
               // The visibility value is unboxed here, so the holder must contain a Boolean.
               boolean visible = (Boolean)passphraseVisible.getValue();
               boolean formChangedForSubmit = composer.changedInstance(form);
               Object submitAction = composer.rememberedValue();
               if (formChangedForSubmit || submitAction == empty) {
                  // The field's keyboard submit and the Unlock button each hold their own
                  // reference to unlock, in separate remembered slots.
                  ScopedActionRunnable reference = new ScopedActionRunnable(0, form, PasswordFormViewModel.class, "unlock", "unlock()V", 0, (byte)23);
                  composer.updateRememberedValue(reference);
                  submitAction = reference;
               }

               Action onSubmit = (Action)(Action)submitAction;
               // The trailing icon content receives the same visibility holder that decides
               // whether the passphrase is shown.
               ComposableBlock visibilityIcon = Quoting.composableLambda(869101992, new IconContent(passphraseVisible, (byte)4), composer);
               Dialogs.textField(passphrase, onPassphraseChange, "Passphrase", null, passphraseError, null, null, true, visible, false, false, 0, 0,
                     7, onSubmit, visibilityIcon, composer, 12583296, 199680, 7784);
               // Unlock is disabled while the form is busy, and the progress row below shows only
               // in that same state.
               boolean enabled = !form.isBusy();
               boolean formChangedForUnlock = composer.changedInstance(form);
               Object unlockAction = composer.rememberedValue();
               if (formChangedForUnlock || unlockAction == empty) {
                  ScopedActionRunnable reference = new ScopedActionRunnable(0, form, PasswordFormViewModel.class, "unlock", "unlock()V", 0, (byte)24);
                  composer.updateRememberedValue(reference);
                  unlockAction = reference;
               }

               Dialogs.primaryButton("Unlock", enabled, (Action)(Action)unlockAction, composer, 6, 0);
               if (form.isBusy()) {
                  composer.startReplaceGroup(-922116600);
                  Dialogs.progressRow("Unlocking...", composer, 6);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-922071433);
                  composer.end(false);
               }

               // Cancel calls the captured onCancel directly, so nothing needs remembering for it.
               Dialogs.secondaryButton("Cancel", false, onCancel, composer, 6, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 2: {
            LanStatus status = (LanStatus)first;
            LeakedViewModel viewModel = (LeakedViewModel)second;
            LanJoinState joinState = (LanJoinState)third;
            ColumnContentScope scope = (ColumnContentScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               boolean enabled = status.enabled;
               String deviceKey = status.deviceKey;
               // With sync disabled no join state is read; the only action offered is Back, and
               // only while the database is still locked.
               if (!enabled) {
                  composer.startReplaceGroup(-1242265268);
                  Dialogs.bodyText("Local network sync is off.", 0L, false, composer, 6, 6);
                  // Back leaves the join flow through leaveNewDeviceJoin; the else group keeps the
                  // structure balanced when the database is unlocked.
                  if (!viewModel.isUnlocked()) {
                     composer.startReplaceGroup(-1242178158);
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object backAction = composer.rememberedValue();
                     if (viewModelChanged || backAction == empty) {
                        DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "leaveNewDeviceJoin", "leaveNewDeviceJoin()V", 0,
                              (byte)16);
                        composer.updateRememberedValue(reference);
                        backAction = reference;
                     }

                     Dialogs.textButton("Back", (Action)(Action)backAction, composer, 6);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1242095512);
                     composer.end(false);
                  }

                  composer.end(false);
               } else {
                  // Opened and closed at once so the enabled path also starts with its own group,
                  // matching the disabled path.
                  composer.startReplaceGroup(-1242053848);
                  composer.end(false);
                  String phase = joinState.phase;
                  List listeners = joinState.listeners;
                  String listenerName = joinState.listenerName;
                  // Stays null unless the code, passphrase or searching phase sets it, so other
                  // phases pass no error to any field.
                  String fieldError = null;
                  // A string switch on the phase; a null phase throws NullPointerException here,
                  // and an unknown phase reaches the default case, which only emits an empty
                  // group.
                  switch (phase) {
                     // A failed join shows the error in the warning colour, the warning note when
                     // the state flags it, and a Try again button.
                     case "failed": {
                        composer.startReplaceGroup(-1236391853);
                        Dialogs.bodyText(joinState.error, SyncPanels.warningColor, false, composer, 48, 4);
                        if (joinState.warning) {
                           composer.startReplaceGroup(-1236302480);
                           SyncPanels.warningNote(composer, 0);
                           composer.end(false);
                        } else {
                           composer.startReplaceGroup(-1236248664);
                           composer.end(false);
                        }

                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object retryAction = composer.rememberedValue();
                        if (viewModelChanged || retryAction == empty) {
                           retryAction = new ClickActionHandler(viewModel, (byte)9);
                           composer.updateRememberedValue(retryAction);
                        }

                        Dialogs.primaryButton("Try again", false, (Action)retryAction, composer, 6, 2);
                        composer.end(false);
                        break;
                     }
                     // After a successful join the listener's quoted name is shown and Done is the
                     // only action in the switch.
                     case "joined": {
                        composer.startReplaceGroup(-1236711587);
                        Dialogs.bodyText(Strings.concat("This device joined the local network devices of ",
                              Quoting.quote(listenerName), ". They synchronize now."), 0L, false, composer, 0, 6);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object doneAction = composer.rememberedValue();
                        if (viewModelChanged || doneAction == empty) {
                           doneAction = new ClickActionHandler(viewModel, (byte)12);
                           composer.updateRememberedValue(doneAction);
                        }

                        Dialogs.primaryButton("Done", false, (Action)doneAction, composer, 6, 2);
                        composer.end(false);
                        break;
                     }
                     // Only a progress row is shown while the passphrase is checked; no remembered
                     // slots are used in this phase.
                     case "checking_passphrase":
                        composer.startReplaceGroup(-871216833);
                        Dialogs.progressRow("Checking the passphrase...", composer, 6);
                        composer.end(false);
                        break;
                     // While connecting, Cancel calls cancelJoin through a reference remembered in
                     // this phase's group.
                     case "connecting": {
                        composer.startReplaceGroup(-1239938129);
                        Dialogs.progressRow("Connecting...", composer, 6);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (viewModelChanged || cancelAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "cancelJoin", "cancelJoin()V", 0,
                                 (byte)18);
                           composer.updateRememberedValue(reference);
                           cancelAction = reference;
                        }

                        Dialogs.textButton("Cancel", (Action)(Action)cancelAction, composer, 6);
                        composer.end(false);
                        break;
                     }
                     // The idle phase offers only the button that starts looking for devices.
                     case "off": {
                        composer.startReplaceGroup(-1241998544);
                        Dialogs.bodyText("Look for a device in onboarding mode on this network.", 0L, false, composer, 6, 6);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object lookAction = composer.rememberedValue();
                        if (viewModelChanged || lookAction == empty) {
                           lookAction = new ClickActionHandler(viewModel, (byte)8);
                           composer.updateRememberedValue(lookAction);
                        }

                        Dialogs.primaryButton("Look for devices", false, (Action)lookAction, composer, 6, 2);
                        composer.end(false);
                        break;
                     }
                     // The code field reads its text from lanCodeInput, and both keyboard submit
                     // and Continue call submitLanCode through separate remembered references.
                     case "code": {
                        composer.startReplaceGroup(-1237829540);
                        Dialogs.bodyText(Strings.concat("Enter the code ", Quoting.quote(listenerName), " shows."), 0L, false, composer, 0, 6);
                        String codeValue = (String)viewModel.lanCodeInput.getValue();
                        // A rolled code takes precedence over a plain wrong code, so the error
                        // names the listener and says a new code is shown.
                        if (joinState.rolled) {
                           fieldError = Strings.concat("That code was wrong, ", Quoting.quote(listenerName), " shows a new one.");
                        } else if (joinState.wrongCode) {
                           fieldError = "That code was wrong.";
                        }

                        boolean submitChanged = composer.changedInstance(viewModel);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "submitLanCode",
                                 "submitLanCode()V", 0, (byte)24);
                           composer.updateRememberedValue(reference);
                           submitAction = reference;
                        }

                        Action submitReference = (Action)submitAction;
                        boolean inputChanged = composer.changedInstance(viewModel);
                        Object onCodeChange = composer.rememberedValue();
                        if (inputChanged || onCodeChange == empty) {
                           onCodeChange = new TextChangeLambda(viewModel, (byte)14);
                           composer.updateRememberedValue(onCodeChange);
                        }

                        Dialogs.textField(codeValue, (Lambda2)onCodeChange, "Code", null, fieldError, null, null, false, false, false,
                              false, 0, 8, 2, (Action)submitReference, null, composer, 384, 3456, 36840);
                        // Continue is enabled only at exactly six characters: "12345" and
                        // "1234567" both leave it disabled.
                        boolean complete = ((String)viewModel.lanCodeInput.getValue()).length() == 6;
                        boolean continueChanged = composer.changedInstance(viewModel);
                        Object continueAction = composer.rememberedValue();
                        if (continueChanged || continueAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "submitLanCode",
                                 "submitLanCode()V", 0, (byte)25);
                           composer.updateRememberedValue(reference);
                           continueAction = reference;
                        }

                        Dialogs.primaryButton("Continue", complete, (Action)(Action)continueAction, composer, 6, 0);
                        boolean cancelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelChanged || cancelAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "cancelJoin", "cancelJoin()V", 0,
                                 (byte)26);
                           composer.updateRememberedValue(reference);
                           cancelAction = reference;
                        }

                        Dialogs.textButton("Cancel", (Action)(Action)cancelAction, composer, 6);
                        composer.end(false);
                        break;
                     }
                     // While waiting for the listener to accept, this device's key is shown so the
                     // user can compare it on the other screen.
                     case "waiting_for_listener": {
                        composer.startReplaceGroup(-1238976850);
                        Dialogs.progressRow("Waiting for " + Quoting.quote(listenerName) + " to accept this device's key...", composer,
                              0);
                        SyncPanels.keyRow("This device's key", deviceKey, composer, 6);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (viewModelChanged || cancelAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "cancelJoin", "cancelJoin()V", 0,
                                 (byte)20);
                           composer.updateRememberedValue(reference);
                           cancelAction = reference;
                        }

                        Dialogs.textButton("Cancel", (Action)(Action)cancelAction, composer, 6);
                        composer.end(false);
                        break;
                     }
                     // Both keys are shown, and the user confirms with The keys match, rejects
                     // with They do not match, or cancels; each button has its own remembered slot
                     // in this order.
                     case "confirm_key": {
                        composer.startReplaceGroup(-1239768063);
                        Dialogs.bodyText(Strings.concat("Connected to ", Quoting.quote(listenerName),
                              ". Compare both keys with its screen."), 0L, false, composer, 0, 6);
                        SyncPanels.keyRow("Their key", joinState.listenerFingerprint, composer, 6);
                        SyncPanels.keyRow("This device's key", deviceKey, composer, 6);
                        Dialogs.bodyText("Accept this device's key on the other device if it matches.", 0L,
                              false, composer, 6, 6);
                        boolean matchChanged = composer.changedInstance(viewModel);
                        Object matchAction = composer.rememberedValue();
                        if (matchChanged || matchAction == empty) {
                           matchAction = new ClickActionHandler(viewModel, (byte)10);
                           composer.updateRememberedValue(matchAction);
                        }

                        Dialogs.primaryButton("The keys match", false, (Action)matchAction, composer, 6, 2);
                        boolean mismatchChanged = composer.changedInstance(viewModel);
                        Object mismatchAction = composer.rememberedValue();
                        if (mismatchChanged || mismatchAction == empty) {
                           mismatchAction = new ClickActionHandler(viewModel, (byte)11);
                           composer.updateRememberedValue(mismatchAction);
                        }

                        Dialogs.secondaryButton("They do not match", false, (Action)mismatchAction, composer, 6, 2);
                        boolean cancelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelChanged || cancelAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "cancelJoin", "cancelJoin()V", 0,
                                 (byte)19);
                           composer.updateRememberedValue(reference);
                           cancelAction = reference;
                        }

                        Dialogs.textButton("Cancel", (Action)(Action)cancelAction, composer, 6);
                        composer.end(false);
                        break;
                     }
                     // The finishing and receiving phases show only a progress row, and the
                     // receiving phase also hides the Back button below.
                     case "finishing":
                        composer.startReplaceGroup(-871182929);
                        Dialogs.progressRow("Joining...", composer, 6);
                        composer.end(false);
                        break;
                     case "receiving":
                        composer.startReplaceGroup(-871181308);
                        Dialogs.progressRow("Receiving the database from " + Quoting.quote(listenerName) + "...", composer, 0);
                        composer.end(false);
                        break;
                     // The passphrase field reads lanPassphraseInput; a refused passphrase sets
                     // the field error, and both keyboard submit and Continue call
                     // submitLanPassphrase.
                     case "passphrase": {
                        composer.startReplaceGroup(-1238684365);
                        Dialogs.bodyText("Enter the passphrase of your database.", 0L, false, composer, 6, 6);
                        String passphraseValue = (String)viewModel.lanPassphraseInput.getValue();
                        if (joinState.wrongPassphrase) {
                           fieldError = "The other device refused that passphrase.";
                        }

                        boolean submitChanged = composer.changedInstance(viewModel);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "submitLanPassphrase",
                                 "submitLanPassphrase()V", 0, (byte)21);
                           composer.updateRememberedValue(reference);
                           submitAction = reference;
                        }

                        Action submitReference = (Action)submitAction;
                        boolean inputChanged = composer.changedInstance(viewModel);
                        Object onPassphraseChange = composer.rememberedValue();
                        if (inputChanged || onPassphraseChange == empty) {
                           onPassphraseChange = new TextChangeLambda(viewModel, (byte)13);
                           composer.updateRememberedValue(onPassphraseChange);
                        }

                        Dialogs.textField(passphraseValue, (Lambda2)onPassphraseChange, "Passphrase", null, fieldError, null, null, true, false,
                              false, false, 0, 0, 2, (Action)submitReference, null, composer, 12583296, 3072,
                              40808);
                        // Continue is enabled once the passphrase has at least one character.
                        boolean filled = ((String)viewModel.lanPassphraseInput.getValue()).length() > 0;
                        boolean continueChanged = composer.changedInstance(viewModel);
                        Object continueAction = composer.rememberedValue();
                        if (continueChanged || continueAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "submitLanPassphrase",
                                 "submitLanPassphrase()V", 0, (byte)22);
                           composer.updateRememberedValue(reference);
                           continueAction = reference;
                        }

                        Dialogs.primaryButton("Continue", filled, (Action)(Action)continueAction, composer, 6, 0);
                        boolean cancelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelChanged || cancelAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "cancelJoin", "cancelJoin()V", 0,
                                 (byte)23);
                           composer.updateRememberedValue(reference);
                           cancelAction = reference;
                        }

                        Dialogs.textButton("Cancel", (Action)(Action)cancelAction, composer, 6);
                        composer.end(false);
                        break;
                     }
                     // Lists listeners found on the network, with a progress row while the list is
                     // empty, then an address field for joining by address.
                     case "searching": {
                        composer.startReplaceGroup(-1241736966);
                        Dialogs.bodyText("On the other device, choose Menu > Local Network > Add a device. Pick the label it shows:",
                              0L, false, composer, 6, 6);
                        if (listeners.isEmpty()) {
                           composer.startReplaceGroup(-1241626017);
                           Dialogs.progressRow("Looking for devices...", composer, 6);
                           composer.end(false);
                        } else {
                           composer.startReplaceGroup(-1241555864);
                           composer.end(false);
                        }

                        composer.startReplaceGroup(-871330898);
                        // The list lives in its own group, and each listener opens a movable group
                        // keyed by its host, so remembered pick actions follow the listener when
                        // the order changes.
                        for (LanListenerInfo listener : (List<LanListenerInfo>)listeners) {
                           composer.startMovableGroup(-871329211, listener.host);
                           // A listener marked gone stays listed but its row is not clickable.
                           boolean available = !listener.gone;
                           // The pick action is rebuilt when the view model or that listener
                           // instance changes.
                           boolean pickChanged = composer.changedInstance(viewModel) | composer.changedInstance(listener);
                           Object pickAction = composer.rememberedValue();
                           if (pickChanged || pickAction == empty) {
                              pickAction = new ActionTask(viewModel, listener, (byte)21);
                              composer.updateRememberedValue(pickAction);
                           }

                           Action onPick = (Action)pickAction;
                           UiModifier rowModifier = TextUtils.clickable(EmptyModifier.INSTANCE, available, null, onPick, 14);
                           // Headline and supporting content are two ListRowContent lambdas on the
                           // same listener, told apart by their byte argument and given different
                           // keys.
                           ComposableBlock headline = Quoting.composableLambda(-1154027550, new ListenerRowContent(listener, (byte)0), composer);
                           ComposableBlock supporting = Quoting.composableLambda(-1032159067, new ListenerRowContent(listener, (byte)1), composer);
                           ListRows.item(headline, rowModifier, null, supporting, null, null, composer, 3078, 500);
                           ColorUtils.divider(null, 0.0F, 0L, composer, 0, 7);
                           composer.end(false);
                        }

                        composer.end(false);
                        // When the state flags the list as crowded, a warning in the warning
                        // colour asks the user to enter the address instead.
                        if (joinState.crowded) {
                           composer.startReplaceGroup(-1240763504);
                           Dialogs.bodyText("More devices are offering to add this one than can be shown. Someone on this network may be interfering. If your device is not listed, enter the address it shows below.",
                                 SyncPanels.warningColor, false, composer, 54, 4);
                           composer.end(false);
                        } else {
                           composer.startReplaceGroup(-1240678936);
                           composer.end(false);
                        }

                        String addressValue = (String)viewModel.lanAddressInput.getValue();
                        String addressError = joinState.addressError;
                        // A non-empty address error becomes the field error; an empty one leaves
                        // fieldError null.
                        if (addressError.length() != 0) {
                           fieldError = addressError;
                        }

                        boolean submitChanged = composer.changedInstance(viewModel);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                           submitAction = new DispatchTask(0, viewModel, LeakedViewModel.class, "joinByAddress", "joinByAddress()V",
                                 0, (byte)28);
                           composer.updateRememberedValue(submitAction);
                        }

                        Action submitReference = (Action)submitAction;
                        boolean inputChanged = composer.changedInstance(viewModel);
                        Object onAddressChange = composer.rememberedValue();
                        if (inputChanged || onAddressChange == empty) {
                           onAddressChange = new TextChangeLambda(viewModel, (byte)12);
                           composer.updateRememberedValue(onAddressChange);
                        }

                        Dialogs.textField(addressValue, (Lambda2)onAddressChange, "Can't see it? Enter its address", null, fieldError, null,
                              "e.g. 192.168.1.20", false, false, false, false, 0, 5, 2,
                              (Action)submitReference, null, composer, 1573248, 3456, 36776);
                        // Join is enabled only when NameNormalizer.isBlank reports false for the
                        // current address input.
                        boolean hasAddress = !NameNormalizer.isBlank((String)viewModel.lanAddressInput.getValue());
                        boolean joinChanged = composer.changedInstance(viewModel);
                        Object joinAction = composer.rememberedValue();
                        if (joinChanged || joinAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "joinByAddress",
                                 "joinByAddress()V", 0, (byte)29);
                           composer.updateRememberedValue(reference);
                           joinAction = reference;
                        }

                        Dialogs.secondaryButton("Join", hasAddress, (Action)(Action)joinAction, composer, 6, 0);
                        boolean cancelChanged = composer.changedInstance(viewModel);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelChanged || cancelAction == empty) {
                           DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "cancelJoin", "cancelJoin()V", 0,
                                 (byte)17);
                           composer.updateRememberedValue(reference);
                           cancelAction = reference;
                        }

                        Dialogs.textButton("Cancel", (Action)(Action)cancelAction, composer, 6);
                        composer.end(false);
                        break;
                     }
                     default:
                        composer.startReplaceGroup(-1236146488);
                        composer.end(false);
                        break;
                  }

                  // Back is offered after every phase while the database is locked, except during
                  // "receiving".
                  if (!viewModel.isUnlocked() && !joinState.phase.equals("receiving")) {
                     composer.startReplaceGroup(-1236008538);
                     Dialogs.spacer(16, composer, 6);
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object backAction = composer.rememberedValue();
                     if (viewModelChanged || backAction == empty) {
                        DispatchTask reference = new DispatchTask(0, viewModel, LeakedViewModel.class, "leaveNewDeviceJoin", "leaveNewDeviceJoin()V", 0,
                              (byte)27);
                        composer.updateRememberedValue(reference);
                        backAction = reference;
                     }

                     Dialogs.textButton("Back", (Action)(Action)backAction, composer, 6);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1235914360);
                     composer.end(false);
                  }
               }
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 3:
            return renderLocalSync(scopeArg, composerArg, changedArg);
         // Every kind other than 0 to 3 lands here, so the captures must then be a PasskeyCreation
         // and two Actions.
         default: {
            PasskeyCreation request = (PasskeyCreation)first;
            Action onCreate = (Action)second;
            Action onCancel = (Action)third;
            ColumnContentScope scope = (ColumnContentScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Applies the same skip rule as the other branches before reading the request.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               String site = request.site;
               String userName = request.userName;
               String displayName = request.displayName;
               Dialogs.heading("Create a passkey for " + site + "?", composer, 0);
               // The account line uses the display name when it is non-empty and the user name
               // otherwise, and is shown only when the chosen one is non-empty: display name ""
               // and user name "user1" give "Account: user1".
               if ((displayName.length() == 0 ? userName : displayName).length() > 0) {
                  composer.startReplaceGroup(-1147533982);
                  Dialogs.bodyText(Sentences.joinTwo("Account: ", displayName.length() != 0 ? displayName : userName), 0L, false, composer, 0, 6);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1147471517);
                  composer.end(false);
               }

               // Names the site from the request and states that the passkey goes to every device
               // the database syncs to.
               Dialogs.bodyText(Strings.concat("ZaltaLix keeps the passkey in your database and signs you in to ", request.site,
                     " with it, on every device the database syncs to."), 0L, false, composer, 0, 6);
               // The replacement note is shown only when the request says a passkey for this
               // account already exists.
               if (request.replacesExisting) {
                  composer.startReplaceGroup(-1147240381);
                  Dialogs.bodyText("ZaltaLix has a passkey for this account already. The new one replaces it: the website decides whether the old one still signs in.",
                        0L, false, composer, 0, 6);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1147025117);
                  composer.end(false);
               }

               // Create and Cancel call the captured actions directly, so neither needs a
               // remembered slot.
               Dialogs.primaryButton("Create passkey", false, onCreate, composer, 6, 2);
               Dialogs.secondaryButton("Cancel", false, onCancel, composer, 6, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}

/*
 * Renders one of three column bodies, chosen by kind and driven by the same view model. Kind 0
 * shows an introduction and three choice cards, kind 1 shows the login form, and any other kind
 * shows a card list followed by two status cards and a lock card. Each body runs only when
 * composer.shouldExecute agrees; otherwise skipToGroupEnd is called. Every click action is kept in
 * the composer's remembered slots and rebuilt only when the view model changes or the slot is
 * still empty.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import java.util.List;

public final class WelcomeContent implements ComposableLambda2 {
   public final byte kind;
   public final VaultViewModel viewModel;

   public WelcomeContent(VaultViewModel viewModel, byte id) {
      this.kind = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte id = this.kind;
      // A rememberedValue equal to this object counts as an empty slot and triggers building the
      // action.
      CredentialProviderSupport empty = ComposeDefaults.EMPTY;
      Unit unit = Unit.INSTANCE;
      boolean z = false;
      switch (id) {
         case 0: {
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            // Fails with NullPointerException on a null scope.
            columnScope.getClass();
            // With changed = 16 the call is shouldExecute(0, false). With 17 it becomes (1, true),
            // and with 0 it becomes (0, true).
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : z)) {
               Dialogs.iconPlaceholder(24, composer, 6);
               Dialogs.subtitle("Welcome to ZaltaLix!", composer, 6);
               Dialogs.headerText("ZaltaLix keeps your passwords in an encrypted file on this device. Sync between your devices is optional, and the server cannot read it.", 0L, false, composer, 6, 6);
               Dialogs.iconPlaceholder(16, composer, 6);
               VaultViewModel vm = this.viewModel;
               // changed(vm) precedes each rememberedValue read, so a new view model rebuilds the
               // action instead of reusing one bound to the old instance. rememberedValue takes no
               // key, so adding or reordering these pairs shifts which stored action each card
               // receives.
               boolean vmChanged = composer.changed(vm);
               Object firstTimeAction = composer.rememberedValue();
               if (vmChanged || firstTimeAction == empty) {
                  firstTimeAction = new NativeCommandTask(vm, (byte) 25);
                  composer.updateRememberedValue(firstTimeAction);
               }

               Dialogs.toggleCard("This is my first time using ZaltaLix!", false, (Action) firstTimeAction, composer, 6, 2);
               vmChanged = composer.changed(vm);
               Object onlineAccountAction = composer.rememberedValue();
               if (vmChanged || onlineAccountAction == empty) {
                  onlineAccountAction = new NativeCommandTask(vm, (byte) 26);
                  composer.updateRememberedValue(onlineAccountAction);
               }

               Dialogs.toggleCard("I have an online account!", false, (Action) onlineAccountAction, composer, 6, 2);
               vmChanged = composer.changed(vm);
               Object nearbyDeviceAction = composer.rememberedValue();
               if (vmChanged || nearbyDeviceAction == empty) {
                  // The first two cards wrap vm in a NativeCommandTask. This one is a
                  // ScopedActionRunnable naming joinAsNewDevice, and it is cast through
                  // ObservedAction before use.
                  nearbyDeviceAction = new ScopedActionRunnable(0, vm, VaultViewModel.class, "joinAsNewDevice", "joinAsNewDevice()V", 0, (byte) 13);
                  composer.updateRememberedValue(nearbyDeviceAction);
               }

               Dialogs.toggleCard("I have ZaltaLix on a device nearby!", false, (Action) ((ObservedAction) nearbyDeviceAction), composer, 6, 2);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            columnScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : z)) {
               // The whole body is delegated to StreamUtils.showLoginForm with the view model and
               // true.
               StreamUtils.showLoginForm(this.viewModel, true, composer, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            columnScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Card styles FIRST to EIGHTH are drawn in order, each followed by a spacer; SIXTH
               // and SEVENTH appear only when their conditions hold.
               CardStyle style = Card.FIRST;
               VaultViewModel vm = this.viewModel;
               boolean vmChanged = composer.changed(vm);
               Object action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  // The first four cards use ClickActionHandler actions. The later ones use
                  // ViewModelReference objects that name a view model method, such as
                  // openChangePassphrase.
                  action = new ClickActionHandler(vm, (byte) 21);
                  composer.updateRememberedValue(action);
               }

               Action firstCallback = (Action) action;
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // The action reaches the card through selectableModifier, which builds the card's
               // modifier from the shared ModifierCompanion and that action.
               AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, firstCallback, 15), null, null, null, null, composer, 6, 508);
               ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
               style = Card.SECOND;
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ClickActionHandler(vm, (byte) 22);
                  composer.updateRememberedValue(action);
               }

               AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) action, 15), null, null, null, null, composer, 6, 508);
               ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
               style = Card.THIRD;
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ClickActionHandler(vm, (byte) 23);
                  composer.updateRememberedValue(action);
               }

               AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) action, 15), null, null, null, null, composer, 6, 508);
               ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
               style = Card.FOURTH;
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ClickActionHandler(vm, (byte) 24);
                  composer.updateRememberedValue(action);
               }

               AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) action, 15), null, null, null, null, composer, 6, 508);
               ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
               style = Card.FIFTH;
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ViewModelReference(0, vm, VaultViewModel.class, "openChangePassphrase", "openChangePassphrase()V", 0, (byte) 19);
                  composer.updateRememberedValue(action);
               }

               AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) ((ObservedAction) action), 15), null, null, null, null, composer, 6, 508);
               ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
               // tooManyWrongTimes must hold a Boolean. It is read on every run, so the SIXTH card
               // follows its current value.
               if (((Boolean) vm.tooManyWrongTimes.getValue()).booleanValue()) {
                  // Both branches open a replace group with its own key and close it with
                  // end(false), so start and end stay paired whether or not the card is drawn.
                  composer.startReplaceGroup(-2113865063);
                  style = Card.SIXTH;
                  vmChanged = composer.changed(vm);
                  action = composer.rememberedValue();
                  if (vmChanged || action == empty) {
                     action = new ViewModelReference(0, vm, VaultViewModel.class, "openWrongTimes", "openWrongTimes()V", 0, (byte) 20);
                     composer.updateRememberedValue(action);
                  }

                  AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) ((ObservedAction) action), 15), null, null, null, null, composer, 6, 508);
                  ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2113640189);
                  composer.end(false);
               }

               // The SEVENTH card appears only when entryList holds at least one entry; the value
               // must be a List.
               if (!((List) vm.entryList.getValue()).isEmpty()) {
                  composer.startReplaceGroup(-2113583614);
                  style = Card.SEVENTH;
                  vmChanged = composer.changed(vm);
                  action = composer.rememberedValue();
                  if (vmChanged || action == empty) {
                     action = new ViewModelReference(0, vm, VaultViewModel.class, "openReview", "openReview()V", 0, (byte) 21);
                     composer.updateRememberedValue(action);
                  }

                  AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) ((ObservedAction) action), 15), null, null, null, null, composer, 6, 508);
                  ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2113367389);
                  composer.end(false);
               }

               style = Card.EIGHTH;
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ViewModelReference(0, vm, VaultViewModel.class, "openImport", "openImport()V", 0, (byte) 22);
                  composer.updateRememberedValue(action);
               }

               AutofillHintFactory.card(style, PasswordFormUtilsKt.selectableModifier(modifier, false, null, (Action) ((ObservedAction) action), 15), null, null, null, null, composer, 6, 508);
               ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
               // The two status cards show autofillState and credentialProviderState as read
               // during this run, each paired with its own remembered settings action.
               AutofillState autofillState = (AutofillState) vm.autofillState.getValue();
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ViewModelReference(0, vm, VaultViewModel.class, "openAutofillSettings", "openAutofillSettings()V", 0, (byte) 23);
                  composer.updateRememberedValue(action);
               }

               Card.statusCard("Autofill", autofillState, "ZaltaLix fills and saves passwords in apps and browsers.", "Tap to let ZaltaLix fill and save passwords in apps and browsers.", (Action) ((ObservedAction) action), composer, 3462);
               AutofillState providerState = (AutofillState) vm.credentialProviderState.getValue();
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ViewModelReference(0, vm, VaultViewModel.class, "openCredentialProviderSettings", "openCredentialProviderSettings()V", 0, (byte) 17);
                  composer.updateRememberedValue(action);
               }

               Card.statusCard("Sign-in sheet", providerState, "Apps that ask Android for a sign-in are offered your passwords.", "Tap to offer your passwords when apps ask Android for a sign-in.", (Action) ((ObservedAction) action), composer, 3462);
               Dialogs.iconPlaceholder(12, composer, 6);
               vmChanged = composer.changed(vm);
               action = composer.rememberedValue();
               if (vmChanged || action == empty) {
                  action = new ViewModelReference(0, vm, VaultViewModel.class, "lock", "lock()V", 0, (byte) 18);
                  composer.updateRememberedValue(action);
               }

               // The lock card ends the body and calls the view model's lock through its
               // remembered action.
               Card.lockCard((Action) ((ObservedAction) action), null, false, null, null, null, null, null, Card.LOCK, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}

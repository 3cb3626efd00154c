/*
 * Draws content for a list of held changes into a Composer, dispatching on kind. Kinds 0 and 1
 * emit the same header row: a count text in the header style, a weighted spacer and a show/hide
 * passwords button. They differ only in the count wording and the ClickActionHandler kind. The
 * list kind shows either an empty message with a Back button, or each change's text with its own
 * Accept and Discard buttons, followed by a bulk row chosen by confirmDiscardAllState. Every click
 * handler lives in the composer's remembered slots and is rebuilt only when its inputs change or
 * its slot is empty.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.TimeZone;

/**
 * Composable content for the review of held changes; {@code kind} selects the header with the
 * state count, the header with the change count, or the review list itself.
 */
public final class PendingChangesScreen implements ComposableLambda2 {
   public final byte kind;
   /**
    * The header kinds read only its size; the list kind casts its elements to HeldChange.
    */
   public final List argument;
   /**
    * Source of the password toggle label and the busy and confirmation flags, and the receiver of
    * every button handler.
    */
   public final LeakedViewModel viewModel;

   public PendingChangesScreen(List argument, LeakedViewModel viewModel, byte kind) {
      this.kind = kind;
      this.argument = argument;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      LeakedViewModel viewModel = this.viewModel;
      // Value rememberedValue returns for an empty slot; each remembered handler is rebuilt when
      // it sees it.
      CredentialProviderSupport empty = EmptyMarker.EMPTY;
      CompositionLocal constructor = LayoutNode.CONSTRUCTOR;
      Unit unit = Unit.INSTANCE;
      List items = this.argument;
      BaseModifier baseModifier = BaseModifier.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // shouldExecute gets bit 0 and whether bits 0x11 differ from exactly 16. When it
            // declines, the whole group is skipped.
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Header row: state count, a flexible gap and the password visibility toggle.
               Modifier modifier = Padding.padding(LayoutSizeModifiers.fillMaxWidth(baseModifier).then(LayoutSizeModifiers.HEIGHT_MODIFIER), 16.0F);
               ImageVector alignment = ComposeTokens.CENTER_VERTICALLY;
               Painter policy = Painters.rowMeasurePolicy(Icons.START, alignment, composer, 48);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               ComposeNode locals = composer.currentLocals();
               Modifier materialized = Layout2.composed(composer, modifier);
               // Nodes are emitted in a fixed order: startNode, then createNode when inserting or
               // useNode when reusing, then the policy, locals, key hash and modifier setters, and
               // end(true) after the children. Every row below repeats this order.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(ComposeTokens.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(ComposeTokens.SET_LOCALS, composer, locals);
               Integer key = hashCode;
               NodeUpdater.set(ComposeTokens.SET_COMPOSITE_KEY_HASH, composer, key);
               NodeUpdater.applyPending(composer);
               NodeUpdater.set(ComposeTokens.SET_MODIFIER, composer, materialized);
               // Only exactly one item gets the singular: 1 reads "1 state", while 0 and 3 read "0
               // states" and "3 states".
               Text.render(items.size() == 1 ? "1 state" : items.size() + " states", null, 0L, 0L, null, null, 0L, null, 0L,
                     0, false, 0, 0, ((Theme) composer.consume(ThemeLocal.TYPOGRAPHY)).headerStyle, composer, 0, 0, 131070);
               Spacer.place(composer, new WeightModifier(1.0F));
               String label = viewModel.isPasswordsShown() ? "Hide passwords" : "Show passwords";
               // The handler depends only on the view model. A different model or an empty slot
               // rebuilds it; otherwise the remembered instance is reused.
               boolean modelChanged = composer.changed(viewModel);
               Object toggle = composer.rememberedValue();
               if (modelChanged || toggle == empty) {
                  toggle = new ClickActionHandler(viewModel, (byte) 3);
                  composer.updateRememberedValue(toggle);
               }

               Dialogs.button(label, false, (Action) toggle, composer, 0, 2);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Header row: change count, a flexible gap and the password visibility toggle.
               Modifier modifier = Padding.padding(LayoutSizeModifiers.fillMaxWidth(baseModifier).then(LayoutSizeModifiers.HEIGHT_MODIFIER), 16.0F);
               ImageVector alignment = ComposeTokens.CENTER_VERTICALLY;
               Painter policy = Painters.rowMeasurePolicy(Icons.START, alignment, composer, 48);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               ComposeNode locals = composer.currentLocals();
               Modifier materialized = Layout2.composed(composer, modifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(ComposeTokens.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(ComposeTokens.SET_LOCALS, composer, locals);
               Integer key = hashCode;
               NodeUpdater.set(ComposeTokens.SET_COMPOSITE_KEY_HASH, composer, key);
               NodeUpdater.applyPending(composer);
               NodeUpdater.set(ComposeTokens.SET_MODIFIER, composer, materialized);
               // There is no singular case here; the count is joined between the same two fixed
               // parts whatever its value.
               Text.render(Sentences.join("Found ", items.size(), " changes"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, ((Theme) composer.consume(ThemeLocal.TYPOGRAPHY)).headerStyle, composer, 0, 0, 131070);
               Spacer.place(composer, new WeightModifier(1.0F));
               String label = viewModel.isPasswordsShown() ? "Hide passwords" : "Show passwords";
               boolean modelChanged = composer.changed(viewModel);
               Object toggle = composer.rememberedValue();
               if (modelChanged || toggle == empty) {
                  // Handler kind 25 instead of 3 is the only difference from the kind 0 row apart
                  // from the text.
                  toggle = new ClickActionHandler(viewModel, (byte) 25);
                  composer.updateRememberedValue(toggle);
               }

               Dialogs.button(label, false, (Action) toggle, composer, 0, 2);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ComposeStateKey setModifier = ComposeTokens.SET_MODIFIER;
            ComposeStateKey setKeyHash = ComposeTokens.SET_COMPOSITE_KEY_HASH;
            ComposeStateKey setLocals = ComposeTokens.SET_LOCALS;
            ComposeStateKey setPolicy = ComposeTokens.SET_MEASURE_POLICY;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            ImageVector top = ComposeTokens.TOP;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               boolean isEmpty = items.isEmpty();
               // Separate replace-group keys keep the empty and non-empty layouts apart, so
               // switching between them replaces one group with the other.
               if (isEmpty) {
                  composer.startReplaceGroup(-170278404);
                  Dialogs.paragraph("No change waits for review.", 0L, false, composer, 6, 6);
                  boolean modelChanged = composer.changed(viewModel);
                  Object close = composer.rememberedValue();
                  if (modelChanged || close == empty) {
                     // The Back handler is bound to closeReview by name and JVM descriptor and
                     // remembered per view model, like the toggle.
                     close = new ViewModelActionCallback(0, viewModel, LeakedViewModel.class, "closeReview", "closeReview()V", 0, (byte) 20);
                     composer.updateRememberedValue(close);
                  }

                  Dialogs.button("Back", false, (Action) (ObservedAction) close, composer, 6, 2);
                  composer.end(false);
               } else {
                  // This group is opened and closed at once, so it only marks the non-empty
                  // branch; the paragraph and list that follow are emitted outside it.
                  composer.startReplaceGroup(-170117917);
                  composer.end(false);
                  Dialogs.paragraph("These changes arrived under a passphrase that was replaced: from a device that had not taken the new passphrase yet, or from whoever knows the old one, e.g. a lost device. They are not in your database. Accept the changes you made, discard the others.",
                        0L, false, composer, 0, 6);
                  // Buttons are disabled while the view model is busy.
                  boolean enabled = !(Boolean) viewModel.busyState.getValue();
                  // The item loop sits in its own replace group, closed once the last item is
                  // emitted.
                  composer.startReplaceGroup(1934188134);
                  for (HeldChange change : (List<HeldChange>) items) {
                     // A movable group keyed by change.id lets an item keep its remembered
                     // handlers when the list is reordered.
                     composer.startMovableGroup(1934189302, change.id);
                     ColorUtils.divider(null, 0.0F, 0L, composer, 0, 7);
                     Text.render(Strings.concat(change.action, " ", change.title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                           ((Theme) composer.consume(ThemeLocal.TYPOGRAPHY)).itemTitleStyle, composer, 0, 0, 131070);
                     String writtenAt = change.writtenAt;
                     String when;
                     // An empty writtenAt selects the fixed fallback instead of parsing. Otherwise
                     // the date and an HH:mm:ss time in the device's default time zone are both
                     // formatted from the same string.
                     if (writtenAt.length() == 0) {
                        when = "At a time not stored";
                     } else {
                        String date = TimeFormat.formatDate(writtenAt);
                        TimeZone zone = TimeZone.getDefault();
                        when = "Written on " + date + " at " + TimeFormat.formatTime(writtenAt, "HH:mm:ss", zone);
                     }

                     String origin = change.origin;
                     // The line reads "<when>, from <origin>."; for example, "At a time not
                     // stored, from phone."
                     Text.render(new StringBuilder(when).append(", from ").append(origin).append(".").toString(), null,
                           Colors2.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                     Dialogs.paragraph(change.details, 0L, false, composer, 0, 6);
                     // The buttons sit in a row with 8 spacing, aligned to the top.
                     Painter policy = Painters.rowMeasurePolicy(new SpacedArrangement(8.0F, new Logger((byte) 0)), top, composer, 6);
                     int hashCode = Long.hashCode(composer.compoundKeyHash);
                     ComposeNode locals = composer.currentLocals();
                     Modifier materialized = Layout2.composed(composer, baseModifier);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, composer, policy);
                     NodeUpdater.set(setLocals, composer, locals);
                     Strings.applyKeyHash(hashCode, composer, setKeyHash, composer);
                     NodeUpdater.set(setModifier, composer, materialized);
                     // Accept and Discard each remember their own ChangeDecision and rebuild it
                     // when either the view model or this change differs. Accept gets kind 0 and
                     // Discard kind 1.
                     boolean acceptChanged = composer.changed(viewModel) | composer.changed(change);
                     Object accept = composer.rememberedValue();
                     if (acceptChanged || accept == empty) {
                        accept = new ChangeDecision(viewModel, change, (byte) 0);
                        composer.updateRememberedValue(accept);
                     }

                     Dialogs.button("Accept", enabled, (Action) accept, composer, 6, 0);
                     boolean discardChanged = composer.changed(viewModel) | composer.changed(change);
                     Object discard = composer.rememberedValue();
                     if (discardChanged || discard == empty) {
                        discard = new ChangeDecision(viewModel, change, (byte) 1);
                        composer.updateRememberedValue(discard);
                     }

                     Dialogs.button("Discard", enabled, (Action) discard, composer, 6, 0);
                     // end(true) closes the button row's node, and end(false) closes this item's
                     // movable group.
                     composer.end(true);
                     composer.end(false);
                  }

                  // Closes the loop's replace group.
                  composer.end(false);
                  ColorUtils.divider(null, 0.0F, 0L, composer, 0, 7);
                  Dialogs.gap(8, composer, 6);
                  // True shows a warning with the final discard-all and Cancel buttons. False
                  // shows the accept-all button and a "Discard all…" button that only asks for
                  // confirmation.
                  if ((Boolean) viewModel.confirmDiscardAllState.getValue()) {
                     composer.startReplaceGroup(-168986634);
                     // The warning names the item count, joined the same way as the kind 1 header.
                     Dialogs.paragraph(Sentences.join("Discard all ", items.size(), " changes? They are not held again."), Colors2.WARNING, false,
                           composer, 0, 4);
                     Painter policy = Painters.rowMeasurePolicy(new SpacedArrangement(8.0F, new Logger((byte) 0)), top, composer, 6);
                     int hashCode = Long.hashCode(composer.compoundKeyHash);
                     ComposeNode locals = composer.currentLocals();
                     Modifier materialized = Layout2.composed(composer, baseModifier);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, composer, policy);
                     NodeUpdater.set(setLocals, composer, locals);
                     Strings.applyKeyHash(hashCode, composer, setKeyHash, composer);
                     NodeUpdater.set(setModifier, composer, materialized);
                     boolean discardChanged = composer.changed(viewModel);
                     Object discardAll = composer.rememberedValue();
                     if (discardChanged || discardAll == empty) {
                        discardAll = new ViewModelActionCallback(0, viewModel, LeakedViewModel.class, "discardAllHeldChanges", "discardAllHeldChanges()V",
                              0, (byte) 21);
                        composer.updateRememberedValue(discardAll);
                     }

                     // The confirmed discard calls discardAllHeldChanges and follows the busy flag
                     // like the per-change buttons.
                     Card.filledButton((Action) (ObservedAction) discardAll, null, enabled, null, null, null, null, null, Padding.discardAllContent,
                           composer, 805306368, 506);
                     boolean cancelChanged = composer.changed(viewModel);
                     Object cancel = composer.rememberedValue();
                     if (cancelChanged || cancel == empty) {
                        cancel = new ViewModelActionCallback(0, viewModel, LeakedViewModel.class, "cancelDiscardAllHeldChanges",
                              "cancelDiscardAllHeldChanges()V", 0, (byte) 22);
                        composer.updateRememberedValue(cancel);
                     }

                     // Cancel calls cancelDiscardAllHeldChanges and receives no enabled value, so
                     // the busy flag is not passed to it.
                     Dialogs.secondaryButton("Cancel", (Action) (ObservedAction) cancel, composer, 6);
                     // end(true) closes the row node, and end(false) closes the confirmation
                     // replace group.
                     composer.end(true);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-168589276);
                     Painter policy = Painters.rowMeasurePolicy(new SpacedArrangement(8.0F, new Logger((byte) 0)), top, composer, 6);
                     int hashCode = Long.hashCode(composer.compoundKeyHash);
                     ComposeNode locals = composer.currentLocals();
                     Modifier materialized = Layout2.composed(composer, baseModifier);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(setPolicy, composer, policy);
                     NodeUpdater.set(setLocals, composer, locals);
                     Strings.applyKeyHash(hashCode, composer, setKeyHash, composer);
                     NodeUpdater.set(setModifier, composer, materialized);
                     boolean acceptChanged = composer.changed(viewModel);
                     Object acceptAll = composer.rememberedValue();
                     if (acceptChanged || acceptAll == empty) {
                        acceptAll = new ViewModelActionCallback(0, viewModel, LeakedViewModel.class, "acceptAllHeldChanges", "acceptAllHeldChanges()V", 0,
                              (byte) 23);
                        composer.updateRememberedValue(acceptAll);
                     }

                     Card.filledButton((Action) (ObservedAction) acceptAll, null, enabled, null, null, null, null, null, Padding.acceptAllContent,
                           composer, 805306368, 506);
                     boolean askChanged = composer.changed(viewModel);
                     Object askDiscard = composer.rememberedValue();
                     if (askChanged || askDiscard == empty) {
                        askDiscard = new ViewModelActionCallback(0, viewModel, LeakedViewModel.class, "askDiscardAllHeldChanges",
                              "askDiscardAllHeldChanges()V", 0, (byte) 24);
                        composer.updateRememberedValue(askDiscard);
                     }

                     // This only calls askDiscardAllHeldChanges; the discard itself waits for the
                     // confirmation branch on a later composition.
                     Dialogs.button("Discard all…", enabled, (Action) (ObservedAction) askDiscard, composer, 6, 0);
                     composer.end(true);
                     composer.end(false);
                  }
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

/*
 * Renders many small UI pieces, one per screenId: header texts, button labels, a tinted icon, a
 * spacer and two measure policies. invoke casts its three untyped arguments differently per case.
 * Content cases read a layout scope, a Composer and an Integer of change flags, then either emit
 * their UI or call skipToGroupEnd, and return Unit. Cases 3 and 4 read a MeasureScope, a
 * Measurable and PackedConstraints, and return what measureScope.layout gives. A screenId outside
 * 0 to 28 runs the default case.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import java.util.ArrayList;

public final class PasswordScreenLambda implements ComposableLambda2 {
   /**
    * Fixed at construction. As a byte it can also be negative, and every value other than 0 to 28
    * reaches the default case.
    */
   public final byte screenId;

   public PasswordScreenLambda(byte b) {
      this.screenId = b;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      int i = this.screenId;
      // Hoisted for all cases. placement is used only by the measure cases 3 and 4, and
      // modifierCompanion only by cases 0, 1, 2 and 14.
      Placement placement = Placement.INSTANCE;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (i) {
         case 0: {
            ColumnScope columnScope = (ColumnScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            // getClass() on the scope throws NullPointerException if the scope is null; the scope
            // is not otherwise used.
            columnScope.getClass();
            // The flags decide whether the body runs. The second argument is true unless bits 0x11
            // equal exactly 16: flags 16 give false with a low bit of 0, while 17 gives true.
            // Every scope-based content case uses this same test.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // The color filter is computed before the node starts, so it can be written as one
               // of the node's properties.
               Modifier modifier = StreamUtils.padding(modifierCompanion, 20.0F);
               ColorFilter colorFilter = Images.vector(new Stroke(8.0F, new Logger((byte) 0)), ComposeTokens.iconTint, composer, 6);
               // Long.hashCode folds the 64-bit key to an int as the high half XOR the low half.
               // For example, 0x100000002 gives 1 ^ 2 = 3.
               int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
               PersistentBuilder currentCompositionLocalScope = composer.currentLocals();
               Modifier materializeModifier = ComposeUtils.resolveComposableWithGroup(composer, modifier);
               Defaults3.defaultValue.getClass();
               composer.startReusableNode();
               // While the composer is inserting, a new node is made from LayoutNodeInfo.FACTORY;
               // otherwise useNode is called instead.
               if (composer.inserting) {
                  composer.createNode(LayoutNodeInfo.FACTORY);
               } else {
                  composer.useNode();
               }

               // Properties are written in a fixed order: color filter, local scope and key hash,
               // then a flush. The modifier is written only after that flush.
               NodeUpdater.set(ComposeTokens.colorFilterKey, composer, colorFilter);
               NodeUpdater.set(ComposeTokens.nodeKey, composer, currentCompositionLocalScope);
               Integer num = currentCompoundKeyHash;
               NodeUpdater.set(ComposeTokens.hashKey, composer, num);
               NodeUpdater.flush(composer);
               NodeUpdater.set(ComposeTokens.modifierKey, composer, materializeModifier);
               Dialogs.HeaderText("Please enter a passphrase to encrypt your new database.", 0L, true, composer, 390, 2);
               Dialogs.HeaderText("Your passphrase will be required to unlock your database every time you start the app.", 0L, true, composer, 390, 2);
               // Builds the warning line with one styled word: text goes into the builder's
               // StringBuilder while styleRanges records the spans.
               AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder();
               StringBuilder sb = annotatedStringBuilder.text;
               sb.append("If you forget your passphrase, you will ");
               SpanStyle spanStyle = new SpanStyle(Colors2.emphasis, 0L, null, null, null, null, null, 0L, null, null, null, 0L, FontWeight.emphasis, null, 61438);
               // The range starts at the current text length, 40 after the opening phrase, so its
               // span begins at the N of NOT.
               StyleRange pop = new StyleRange(spanStyle, sb.length(), 0, 12);
               ArrayList arrayList = annotatedStringBuilder.styleRanges;
               arrayList.add(pop);
               // The range is held in both styleRanges and openStyles until pop closes it.
               annotatedStringBuilder.openStyles.add(pop);
               // This is the index of the range just added, handed to pop so that exact range is
               // the one closed.
               int size = arrayList.size() - 1;

               // The finally block pops even if appending throws, so the range pushed onto
               // openStyles is never left open.
               try {
                  sb.append("NOT");
               } finally {
                  annotatedStringBuilder.pop(size);
               }

               sb.append(" be able to recover your database.");
               // Built only after the trailing phrase, so the full text and every range are in the
               // result.
               AnnotatedString annotatedString = annotatedStringBuilder.build();
               // The body style comes from the Theme the composer provides, not from any argument.
               TextStyle textStyle = ((Theme)composer.consume(ThemeLocal.current)).bodyStyle;
               Text.textAnnotated(annotatedString, LayoutSizeModifiers.fillWidth, 0L, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, null, textStyle, composer, 48);
               // end(true) is reached only on the executing path, after the node was started; the
               // skip path calls neither.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ItemData itemData = (ItemData)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            // When bits 1 and 2 are both clear, the flags are filled from composer.changed: 4 if
            // itemData changed, else 2.
            if ((intValue & 6) == 0) {
               intValue |= composer.changed(itemData) ? 4 : 2;
            }

            // This case also tracks itemData, so it tests mask 0x13 against 18. Flags 16 plus 2
            // (unchanged) give 18 and a false second argument. Flags 16 plus 4 (changed) give 20 &
            // 0x13 = 16, which is true.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
               // Only itemData.color varies per item; the size, padding and alignment come from
               // the fixed LayoutDefaults and LayoutSizeModifiers values.
               Icons.draw(ColorUtils.tint(LayoutSizeModifiers.sized(StreamUtils.paddingSymmetric(modifierCompanion, 0.0F, LayoutDefaults.cornerRadius, 1).align(LayoutSizeModifiers.fillWidth), LayoutDefaults.borderWidth), itemData.color, BlendModes.standard), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            BoxScope boxScope = (BoxScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            boxScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // The label style is read from the composer's current Theme rather than passed in.
               TextStyle textStyle = ((Theme)composer.consume(ThemeLocal.current)).labelStyle;
               Text.text("Leaked, no longer in ZaltaLix", StreamUtils.paddingValues(LayoutSizeModifiers.fillMaxWidth(modifierCompanion).align(LayoutSizeModifiers.fillWidth), 16.0F, 18.0F, 16.0F, 8), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131068);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            MeasureScope measureScope = (MeasureScope)obj;
            Measurable measurable = (Measurable)obj2;
            PackedConstraints constraints = (PackedConstraints)obj3;
            // Both measure cases round 10 to pixels and double it. If 10 rounds to 25 px, i2 is
            // 50, and a placeable 300 wide is laid out 250 wide at its own height.
            int iRoundToPx = measureScope.roundToPx(10.0F);
            long j = constraints.packed;
            int i2 = iRoundToPx << 1;
            // i2 goes in the first argument of Constraints.ofRange and 0 in the second. Case 4
            // swaps them and trims height instead of width.
            Placeable placeableMeasure = measurable.measure(Constraints.ofRange(i2, 0, j));
            int height = placeableMeasure.height;
            // PlacementLambda gets the placeable and the single, undoubled pixel amount, with kind
            // 1 here and kind 0 in case 4.
            return measureScope.layout(placeableMeasure.width - i2, height, placement, new PlacementLambda(placeableMeasure, iRoundToPx, (byte) 1));
         }
         case 4: {
            MeasureScope measureScope = (MeasureScope)obj;
            Measurable measurable = (Measurable)obj2;
            PackedConstraints constraints = (PackedConstraints)obj3;
            int iRoundToPx = measureScope.roundToPx(10.0F);
            long j = constraints.packed;
            int i2 = iRoundToPx << 1;
            Placeable placeableMeasure = measurable.measure(Constraints.ofRange(0, i2, j));
            // Height shrinks by i2: at 25 px per side, a placeable 120 high reports 70 and keeps
            // its full width.
            int i3 = placeableMeasure.height - i2;
            return measureScope.layout(placeableMeasure.width, i3, placement, new PlacementLambda(placeableMeasure, iRoundToPx, (byte) 0));
         }
         case 5: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // Cases 5 to 8, 11 to 13, 15 to 18 and 20 to 27 have this same shape and differ
               // only in the label string. Each makes one Text.text call with flags 6 and mask
               // 262142, with all other arguments null, zero or false.
               Text.text("Unlock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Keep locked", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // Unlike the plain labels, this passes TextDecoration(3), and its last argument is
               // 261118, which is 1024 below the 262142 the plain labels use.
               Text.text("Tap here to create your first password entry!", null, 0L, 0L, null, null, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 261118);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            ColumnScope columnScope = (ColumnScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            columnScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // This header passes false as the third argument and flags 6 and 6, where case 0's
               // headers pass true, 390 and 2.
               Dialogs.HeaderText("This entry does not exist anymore.", 0L, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Suggest", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Apply", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            BoxScope boxScope = (BoxScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            boxScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // Emits only a spacer sized 88, with no other content.
               Spacer.spacer(composer, LayoutSizeModifiers.sized(modifierCompanion, 88.0F));
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Forget", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Manage", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("History", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            ColumnScope columnScope = (ColumnScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            columnScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Dialogs.HeaderText("The edit log has no change of this entry.", 0L, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Lock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Save name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Sync now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Replace the online copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               // Same label and arguments as case 24, so ids 24 and 25 render identically.
               Text.text("Replace the online copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Merge", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            RowScope rowScope = (RowScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            rowScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Text.text("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            ColumnScope columnScope = (ColumnScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            columnScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Dialogs.HeaderText("No Edits Yet.", 0L, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ColumnScope columnScope = (ColumnScope)obj;
            Composer composer = (Composer)obj2;
            int intValue = (Integer)obj3;
            columnScope.getClass();
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
               Dialogs.HeaderText("No passkeys yet.", 0L, false, composer, 6, 6);
               // The second header passes 0 instead of 6 as its fourth argument, unlike the first.
               Dialogs.HeaderText("When a website offers to create a passkey in your browser, choose ZaltaLix in the sheet Android shows. It needs Android 14 or later and ZaltaLix chosen under Sign-in sheet.", 0L, false, composer, 0, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

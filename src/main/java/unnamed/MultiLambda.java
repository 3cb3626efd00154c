/*
 * Two-argument lambda whose opcode selects one of three behaviours over a captured object. Opcode
 * 0 plays a focus-navigation sound on a view for a focus direction. Opcode 1 composes a text
 * reading "Saved for " followed by the site name from a password form view model. Any other opcode
 * emits a row layout node, centred horizontally and vertically, around a button state's content.
 * Each branch returns the unit object.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class MultiLambda implements BinaryAction {

    public final byte opcode;

    public final Object target;

    public MultiLambda(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte opcode = this.opcode;
        Object captured = this.target;
        boolean fallback = false;
        UnitObject unit = UnitObject.INSTANCE;
        switch (opcode) {
            case 0: {
                byte eventCode = ((FocusDirection) first).value;
                boolean booleanValue = (Boolean) second;
                Integer effectId = FocusDirections.toViewFocusDirection(eventCode);
                // A direction with no view equivalent gives null, and then no sound plays.
                if (effectId != null) {
                    int effect = effectId.intValue();
                    // From API 31 the sound constant comes from the direction together with the
                    // boolean argument; older releases map the direction alone through
                    // SoundEffectConstants.
                    if (Build.VERSION.SDK_INT >= 31) {
                        effect = FocusSoundEffects.a.a(effect, booleanValue);
                    } else {
                        effect = SoundEffectConstants.getContantForFocusDirection(effect);
                    }
                    ((FocusSoundView) captured).playSoundEffect(effect);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // The second argument is false only when the low two bits of changed equal 2, and
                // true otherwise; when shouldExecute declines, the group is skipped instead of
                // composed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    Text.render("Saved for ".concat(((PasswordFormViewModel) captured).getSite().getName()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping moves the composer past this group's content without running it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    HorizontalArrangement arrangement = LayoutStatics.HORIZONTAL_CENTER;
                    Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
                    ScopedSlot content = ((ButtonState) captured).content;
                    MeasurePolicy measurePolicy = RowPolicies.of(arrangement, alignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocals();
                    Modifier modifier = ModifierTools.materialize(composer, EmptyModifier.INSTANCE);
                    // Emits a layout node and runs the content inside it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CompositionLocal.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiSetter.MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiSetter.LOCALS, composer, localMap);
                    BinaryAction setCompositeKeyHash = UiSetter.KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        IllegalStateFactory.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(UiSetter.MODIFIER, composer, modifier);
                    Integer contentChanged = 6;
                    content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, contentChanged);
                    // Closes the node opened by startReusableNode above; the two calls must stay
                    // paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

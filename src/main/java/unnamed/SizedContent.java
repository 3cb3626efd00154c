/*
 * When invoked with a Composer and change flags, emits one layout node sized from the stored value
 * and 56, measured by a box policy built from ComposeTokens.CENTER, with Card.CONTENT as its
 * child.
 */
package unnamed;

import kotlin.Unit;

public final class SizedContent implements BinaryAction {
    public final float size;

    public SizedContent(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // shouldExecute gets bit 0 and whether the low two bits differ from 2. When it declines,
        // skipToGroupEnd skips the group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            float size = this.size;
            Modifier modifier = LayoutSizeModifiers.size(BaseModifier.INSTANCE, size, 56.0F);
            Shape shape = ComposeTokens.CENTER;
            ComposableContent card = Card.CONTENT;
            MeasurePolicy policy = BoxPolicies.measurePolicy(shape, false);
            int key = Long.hashCode(composer.compoundKeyHash);
            ComposeNode node = composer.currentLocals();
            Modifier result = Layout2.composed(composer, modifier);
            // The order is startNode, create or reuse, then the policy, locals, key hash and
            // modifier setters, then the child, then end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeTokens.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeTokens.SET_LOCALS, composer, node);
            ComposeStateKey setCompositeKeyHash = ComposeTokens.SET_COMPOSITE_KEY_HASH;
            // The key hash is only written when inserting or when it changed.
            if (composer.inserting || !PasswordFormUtilsKt.objectsEqualNullSafe(composer.rememberedValue(), key)) {
                Strings.setKeyHash(key, composer, key, setCompositeKeyHash);
            }

            NodeUpdater.set(ComposeTokens.SET_MODIFIER, composer, result);
            // Card.CONTENT is emitted as the node's only child, with flags 0.
            card.call(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Composable modifier factory that wraps the given modifier with an action built from the current
 * timing value, the captured action and the enabled flag. The ActionWrapper is remembered and
 * rebuilt only when one of those three inputs changes, or when nothing has been remembered yet.
 */
package unnamed;

public final class SlotFactory implements ComposableLambda2 {

    public final Action onAction;

    public final boolean enabled;

    public SlotFactory(Action onAction, boolean enabled) {
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        composer.startReplaceGroup(-196777734);
        long millis = ((Timing) composer.consume(LocalTiming.INSTANCE)).millis;
        boolean changed = composer.changed(millis);
        Action action = this.onAction;
        // The | operator does not short-circuit, so every changed call runs and the composer
        // records all three inputs.
        boolean changed2 = changed | composer.changed(action);
        boolean enabledFlag = this.enabled;
        boolean changed3 = changed2 | composer.changed(enabledFlag);
        Object rememberedValue = composer.rememberedValue();
        // EmptyMarker.EMPTY means nothing has been remembered yet, as on first composition.
        if (changed3 || rememberedValue == EmptyMarker.EMPTY) {
            rememberedValue = new ActionWrapper(millis, action, enabledFlag);
            composer.updateRememberedValue(rememberedValue);
        }
        Modifier modifierWithAction = ModifierUtils.withAction(modifier, (Lambda2) rememberedValue);
        // Closes the replace group opened at the start of this method.
        composer.end(false);
        return modifierWithAction;
    }
}

package unnamed;

public final class SlotFactory implements ComposableLambda2 {

    public final Action onAction;

    public final boolean enabled;

    public SlotFactory(Action onAction, boolean enabled) {
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        composer.W(-196777734);
        long millis = ((Timing) composer.j(LocalTiming.INSTANCE)).millis;
        boolean changed = composer.e(millis);
        Action action = this.onAction;
        // Non-short-circuit | evaluates every comparison on each call, so all three inputs are
        // always checked.
        boolean changed2 = changed | composer.f(action);
        boolean enabledFlag = this.enabled;
        boolean changed3 = changed2 | composer.g(enabledFlag);
        Object rememberedValue = composer.K();
        // The ActionWrapper is rebuilt only when millis, the action or enabled changed, or when
        // nothing is stored yet.
        if (changed3 || rememberedValue == EmptyMarker.EMPTY) {
            rememberedValue = new ActionWrapper(millis, action, enabledFlag);
            composer.g0(rememberedValue);
        }
        Modifier modifierWithAction = ModifierUtils.withAction(modifier, (Lambda2) rememberedValue);
        composer.p(false);
        return modifierWithAction;
    }
}

package unnamed;

public final class SlotFactory implements w70 {

    public final g70 onAction;

    public final boolean enabled;

    public SlotFactory(g70 onAction, boolean enabled) {
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        yr0 modifier = (yr0) first;
        n80 composer = (n80) second;
        composer.W(-196777734);
        long millis = ((Timing) composer.j(LocalTiming.INSTANCE)).millis;
        boolean changed = composer.e(millis);
        g70 action = this.onAction;
        // Non-short-circuit | evaluates every comparison on each call, so all three inputs are
        // always checked.
        boolean changed2 = changed | composer.f(action);
        boolean enabledFlag = this.enabled;
        boolean changed3 = changed2 | composer.g(enabledFlag);
        Object rememberedValue = composer.K();
        // The ActionWrapper is rebuilt only when millis, the action or enabled changed, or when
        // nothing is stored yet.
        if (changed3 || rememberedValue == wp.a) {
            rememberedValue = new ActionWrapper(millis, action, enabledFlag);
            composer.g0(rememberedValue);
        }
        yr0 modifierWithAction = ModifierUtils.withAction(modifier, (r70) rememberedValue);
        composer.p(false);
        return modifierWithAction;
    }
}

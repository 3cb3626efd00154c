package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** Kind 13: the measure block, the policy measuring in the given scope. */
public final class LazyMeasureBlock implements BinaryAction {
    public final ItemContentFactory factory;
    public final LazyLayoutMeasurePolicy policy;

    public LazyMeasureBlock(ItemContentFactory factory, LazyLayoutMeasurePolicy policy, byte kind) {
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return policy.invoke(scope, constraints);
    }
}

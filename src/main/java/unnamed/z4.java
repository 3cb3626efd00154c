package unnamed;

// Part of the first commit's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** Kind 13: the measure block, the policy measuring in the given scope. */
public final class z4 implements v70 {
    public final wj0 factory;
    public final tk0 policy;

    public z4(wj0 factory, tk0 policy, byte kind) {
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return policy.invoke(scope, constraints);
    }
}

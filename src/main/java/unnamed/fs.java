package unnamed;

// Part of the first commit's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** Kind 3: the prefetch effect; this copy schedules no prefetch, so leaving has nothing to undo. */
public final class fs implements PlacementBlock {
    public final ek0 prefetchState;
    public final wj0 factory;
    public final lm1 layoutState;
    public final j61 scheduler;

    public fs(ek0 prefetchState, wj0 factory, lm1 layoutState, j61 scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.factory = factory;
        this.layoutState = layoutState;
        this.scheduler = scheduler;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
        };
    }
}

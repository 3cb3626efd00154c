package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** Kind 3: the prefetch effect; this copy schedules no prefetch, so leaving has nothing to undo. */
public final class PrefetchEffect implements Lambda2 {
    public final LazyLayoutPrefetchState prefetchState;
    public final ItemContentFactory factory;
    public final SubcomposeSlotState layoutState;
    public final LazyPrefetchScheduler scheduler;

    public PrefetchEffect(LazyLayoutPrefetchState prefetchState, ItemContentFactory factory, SubcomposeSlotState layoutState, LazyPrefetchScheduler scheduler, byte kind) {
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

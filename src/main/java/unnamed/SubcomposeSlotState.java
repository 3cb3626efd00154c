package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The subcompose layout state with its slot reuse policy. */
public final class SubcomposeSlotState {
    public final LazyItemReusePolicy reusePolicy;

    public SubcomposeSlotState(LazyItemReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}

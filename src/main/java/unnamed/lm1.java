package unnamed;

// Part of the first commit's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The subcompose layout state with its slot reuse policy. */
public final class lm1 {
    public final vd0 reusePolicy;

    public lm1(vd0 reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}

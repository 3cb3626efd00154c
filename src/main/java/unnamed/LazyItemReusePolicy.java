package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The slot reuse policy over the item content factory. */
public final class LazyItemReusePolicy {
    public final ItemContentFactory factory;

    public LazyItemReusePolicy(ItemContentFactory factory) {
        this.factory = factory;
    }
}

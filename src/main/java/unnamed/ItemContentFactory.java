package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The item content factory: the state holder and the item provider reader. */
public final class ItemContentFactory {
    public final ItemStateHolder holder;
    public final ItemProviderReader itemProvider;

    public ItemContentFactory(ItemStateHolder holder, ItemProviderReader itemProvider) {
        this.holder = holder;
        this.itemProvider = itemProvider;
    }
}

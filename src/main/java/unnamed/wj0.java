package unnamed;

// Part of the first commit's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The item content factory: the state holder and the item provider reader. */
public final class wj0 {
    public final zb1 holder;
    public final n8 itemProvider;

    public wj0(zb1 holder, n8 itemProvider) {
        this.holder = holder;
        this.itemProvider = itemProvider;
    }
}

package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** Kind 12: reads the current item provider from its state. */
public final class ItemProviderReader implements Action {
    public final MutableState source;
    public final byte kind;

    public ItemProviderReader(MutableState source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.getValue();
    }
}

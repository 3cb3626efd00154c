package unnamed;

// Part of the first commit's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** Kind 12: reads the current item provider from its state. */
public final class n8 implements ActionCallback {
    public final gu0 source;
    public final byte kind;

    public n8(gu0 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.getValue();
    }
}

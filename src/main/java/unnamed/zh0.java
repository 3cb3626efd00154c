package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** The launched block of the press handler with the context it runs in. */
public final class zh0 {
    public final ss context;
    public final v70 block;

    public zh0(ss context, v70 block) {
        this.context = context;
        this.block = block;
    }
}

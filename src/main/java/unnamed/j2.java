package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** Kind 4: the gesture configuration block; this copy configures nothing. */
public final class j2 implements PlacementBlock {
    public j2(ku tracker, vw0 mapping, jr1 value, ql0 selection, kk1 options, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** Kind 5: the press handler block; this copy records nothing. */
public final class vu implements v70 {
    public final ku tracker;

    public vu(ku tracker, Object continuation, byte kind) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}

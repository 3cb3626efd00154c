package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** Kind 5: the press handler block; this copy records nothing. */
public final class PressHandlerBlock implements BinaryAction {
    public final TextFieldPressTracker tracker;

    public PressHandlerBlock(TextFieldPressTracker tracker, Object continuation, byte kind) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}

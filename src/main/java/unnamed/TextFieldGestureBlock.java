package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** Kind 4: the gesture configuration block; this copy configures nothing. */
public final class TextFieldGestureBlock implements Lambda2 {
    public TextFieldGestureBlock(TextFieldPressTracker tracker, FieldOffsetMapping mapping, FieldTextValue value, SelectionManager selection, FieldKeyboardOptions options, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}

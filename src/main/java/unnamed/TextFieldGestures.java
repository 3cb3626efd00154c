package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
public final class TextFieldGestures {
    /** The receiver with the gesture block; this copy adds no gesture node. */
    public static Modifier withGestures(Modifier receiver, Lambda2 block) {
        return receiver;
    }
}

package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
public final class w4 {
    /** The receiver with the gesture block; this copy adds no gesture node. */
    public static yr0 j(yr0 receiver, r70 block) {
        return receiver;
    }
}

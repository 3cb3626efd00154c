package unnamed;

// Part of the first commit's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** An annotated string. */
public final class y9 {
}

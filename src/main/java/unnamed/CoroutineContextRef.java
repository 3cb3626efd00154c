package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** A coroutine context under its short name. */
public final class CoroutineContextRef {
    public final kotlin.coroutines.CoroutineContext real;

    public CoroutineContextRef(kotlin.coroutines.CoroutineContext real) {
        this.real = real;
    }
}

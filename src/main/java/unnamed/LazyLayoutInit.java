package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
public final class LazyLayoutInit {
    public static final int LOAD_MARKER = 0;
}

package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The prefetch scheduler kept when there is no view (under Robolectric). */
public final class RobolectricPrefetchScheduler implements LazyPrefetchScheduler {
}

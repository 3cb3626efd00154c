package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The prefetch scheduler of a view, kept in its tag. */
public final class ViewPrefetchScheduler implements LazyPrefetchScheduler {
    public final android.view.View view;

    public ViewPrefetchScheduler(android.view.View view) {
        this.view = view;
    }
}

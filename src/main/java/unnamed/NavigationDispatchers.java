package unnamed;

public final class NavigationDispatchers {
    public final qr0 navigationDispatcher;
    public final ex0 backPressedDispatcher;

    public NavigationDispatchers(qr0 navigationEventDispatcher,
                                 ex0 onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backPressedDispatcher = onBackPressedDispatcher;

        // Either dispatcher may be null, but not both. When both are null, construction fails.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            tc.o("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}

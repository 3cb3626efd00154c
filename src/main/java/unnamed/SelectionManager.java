package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** The selection manager; b() tells whether selecting is enabled. */
public interface SelectionManager {
    boolean b();
}

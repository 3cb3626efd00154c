package unnamed;

/** Menu "Changes of Wrong Times": ScreenLambda's default kind over the view model's rejectedChanges. */
public final class WrongTimesScreen implements LoadState {
    public static final WrongTimesScreen INSTANCE = new WrongTimesScreen();
}

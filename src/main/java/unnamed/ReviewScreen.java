package unnamed;

/** Menu "Changes to Review": the held changes (PendingChangesScreen 2 over the view model's entryList). */
public final class ReviewScreen implements LoadState {
    public static final ReviewScreen INSTANCE = new ReviewScreen();
}

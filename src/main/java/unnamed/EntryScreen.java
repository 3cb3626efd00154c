package unnamed;

/** The screen of one entry: the view model's currentEntry. */
public final class EntryScreen implements LoadState {
    public static final EntryScreen INSTANCE = new EntryScreen();
}

package unnamed;

/** The screen of one entry: the view model's currentEntry. */
public final class EntryScreen extends LoadState {
    public static final EntryScreen INSTANCE = new EntryScreen();
}

package unnamed;

/** The entry editor's screen (EditEntryName) as a screen of the back stack. */
public interface ValidatedName extends LoadState {
}

package unnamed;

/** An entry's history screen (EntryHistory) as a screen of the back stack. */
public interface ce1 extends LoadState {
}

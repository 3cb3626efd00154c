package unnamed;

/** ScreenLambda's name for an entry's leak detail. */
public interface EntryLeak {
}

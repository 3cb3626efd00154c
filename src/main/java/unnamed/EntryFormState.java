package unnamed;

/** The entry editor's form as the lock leaves it: empty. */
public final class EntryFormState {
}

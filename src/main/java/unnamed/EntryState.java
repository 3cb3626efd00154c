package unnamed;

/** The value the coordinator keeps for an Entry. */
public interface EntryState {
}

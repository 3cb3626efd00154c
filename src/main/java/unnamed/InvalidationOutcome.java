package unnamed;

/** What an invalidation did. */
public enum InvalidationOutcome {
    IGNORED
}

package unnamed;

/** What an invalidation did. */
public enum xf0 {
    IGNORED
}

package unnamed;

/** What FlagHolder.valueState holds. */
public final class FlagSnapshot {
    public long version;
}

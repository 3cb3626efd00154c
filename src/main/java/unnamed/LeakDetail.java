package unnamed;

/** One leaked entry: since when, why, and whether its password was rolled over. */
public final class LeakDetail implements EntryLeak {
    public final String since;
    public final String reason;
    public final boolean rolledOver;

    public LeakDetail(String since, String reason, boolean rolledOver) {
        this.since = since;
        this.reason = reason;
        this.rolledOver = rolledOver;
    }
}

package unnamed;

/** How far the rollover after a compromise got: entries rolled over and passkeys deleted of their totals. */
public abstract class RolloverProgress {
    public final int entriesTotal;
    public final int entriesRolled;
    public final int passkeysTotal;
    public final int passkeysDeleted;
    public final boolean dismissed;
    // What the compromise was and when it was declared.
    public final String title;
    public final String date;

    protected RolloverProgress(int entriesTotal, int entriesRolled, int passkeysTotal, int passkeysDeleted, boolean dismissed, String title, String date) {
        this.entriesTotal = entriesTotal;
        this.entriesRolled = entriesRolled;
        this.passkeysTotal = passkeysTotal;
        this.passkeysDeleted = passkeysDeleted;
        this.dismissed = dismissed;
        this.title = title;
        this.date = date;
    }
}

package unnamed;

import java.util.Map;

/** The vault's leak state (Native.leaks): counts, the leak's reason and date, and each leaked entry's LeakDetail. */
public final class LeakReport extends RolloverProgress {
    public final int total;
    public final int rolledOver;
    public final String reason;
    public final String since;
    public final boolean dismissed;
    public final Map entries;
    public final Map byEntry;
    public final int passkeys;
    public final int passkeysDeleted;
    // Set on a report narrowed to one entry (forEntry) that is not leaked yet, so it can be marked.
    public final boolean markable;

    public LeakReport(int total, int rolledOver, String reason, String since, boolean dismissed, Map entries, int passkeys, int passkeysDeleted) {
        this(total, rolledOver, reason, since, dismissed, entries, passkeys, passkeysDeleted, false);
    }

    private LeakReport(int total, int rolledOver, String reason, String since, boolean dismissed, Map entries, int passkeys, int passkeysDeleted, boolean markable) {
        super(total, rolledOver, passkeys, passkeysDeleted, dismissed, reason, since);
        this.markable = markable;
        this.total = total;
        this.rolledOver = rolledOver;
        this.reason = reason;
        this.since = since;
        this.dismissed = dismissed;
        this.entries = entries;
        this.byEntry = entries;
        this.passkeys = passkeys;
        this.passkeysDeleted = passkeysDeleted;
    }

    public LeakReport() {
        this(0, 0, "", "", false, EmptyMap.INSTANCE, 0, 0);
    }

    /**
     * The report as one entry's leak section reads it: the entry's own date and reason, or markable when the
     * entry is not listed. Null (nothing shown) when no compromise is open or the entry was rolled over.
     */
    public final LeakReport forEntry(String name) {
        if (dismissed || total == 0 && passkeys == 0) {
            return null;
        }
        LeakDetail detail = (LeakDetail) entries.get(name);
        if (detail == null) {
            return new LeakReport(total, rolledOver, reason, since, dismissed, entries, passkeys, passkeysDeleted, true);
        }
        return detail.rolledOver ? null : new LeakReport(total, rolledOver, detail.reason, detail.since, dismissed, entries, passkeys, passkeysDeleted, false);
    }
}

package unnamed;

import java.util.Map;

/** The vault's leak state (Native.leaks): counts, the leak's reason and date, and each leaked entry's LeakDetail. */
public final class LeakReport {
    public final int total;
    public final int rolledOver;
    public final String reason;
    public final String since;
    public final boolean dismissed;
    public final Map entries;
    public final Map byEntry;
    public final int passkeys;
    public final int passkeysDeleted;

    public LeakReport(int total, int rolledOver, String reason, String since, boolean dismissed, Map entries, int passkeys, int passkeysDeleted) {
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
}

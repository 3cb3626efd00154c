/*
 * An immutable record of the lost device's name and LAN id, the online device's id and name, the
 * other LAN ids and two flags.
 */
package unnamed;

import java.util.List;

/** The unfinished lost-device process a passphrase change can resume (passphraseStatus "resume"). */
public final class PassphraseResume {
    public final String kind;
    public final String lostName;
    public final String lostLanId;
    public final String onlineId;
    public final boolean compromised;
    public final boolean needsPassphrases;
    public final String onlineName;
    /**
     * The constructor keeps the caller's list itself, so later changes to that list show here.
     */
    public final List otherLanIds;

    public PassphraseResume(String kind, String lostName, String lostLanId, String onlineId, boolean compromised, boolean needsPassphrases, String onlineName, List otherLanIds) {
        this.kind = kind;
        this.lostName = lostName;
        this.lostLanId = lostLanId;
        this.onlineId = onlineId;
        this.compromised = compromised;
        this.needsPassphrases = needsPassphrases;
        this.onlineName = onlineName;
        this.otherLanIds = otherLanIds;
    }
}

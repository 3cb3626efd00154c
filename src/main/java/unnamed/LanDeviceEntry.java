/*
 * Holds the full record of one LAN group member. id and name are kept only in the base. self,
 * otherPassphrase and passphraseResult are kept twice: here, and in the base as isSelf,
 * needsPassphrase and checkState. All fields are final, so the two copies cannot diverge.
 */
package unnamed;

/** One member of the LAN group (lanStatus "members"). */
public final class LanDeviceEntry extends LanDevice {
    public final int platform;
    public final String fingerprint;
    public final boolean self;
    public final boolean online;
    public final String address;
    public final boolean otherPassphrase;
    /**
     * An empty lastSync makes LanDeviceLambda leave out the "last synchronized" phrase.
     */
    public final String lastSync;
    public final String passphraseResult;
    /**
     * passphraseMessage, clockMessage and changes appear in the device's notes only when they are
     * non-empty.
     */
    public final String passphraseMessage;
    public final String onlineDevice;
    public final String clockMessage;
    public final String addedAt;
    public final String addedByName;
    public final boolean syncing;
    public final String changes;
    public final String lastSeen;

    public LanDeviceEntry(String id, String name, int platform, String fingerprint, boolean self, boolean online, String address, boolean otherPassphrase,
            String lastSync, String passphraseResult, String passphraseMessage, String onlineDevice, String clockMessage, String addedAt,
            String addedByName, boolean syncing, String changes, String lastSeen) {
        // The base class receives self as isSelf, otherPassphrase as needsPassphrase and
        // passphraseResult as checkState.
        super(id, name, self, otherPassphrase, passphraseResult);
        this.platform = platform;
        this.fingerprint = fingerprint;
        this.self = self;
        this.online = online;
        this.address = address;
        this.otherPassphrase = otherPassphrase;
        this.lastSync = lastSync;
        this.passphraseResult = passphraseResult;
        this.passphraseMessage = passphraseMessage;
        this.onlineDevice = onlineDevice;
        this.clockMessage = clockMessage;
        this.addedAt = addedAt;
        this.addedByName = addedByName;
        this.syncing = syncing;
        this.changes = changes;
        this.lastSeen = lastSeen;
    }
}

package unnamed;

/** The passphrase-change request as ScreenLambda reads it (AccountInfo is the full record). */
public abstract class PassphraseProcess {
    /** "change_passphrase" or "lost_device". */
    public final String kind;
    public final boolean compromised;
    /** The lost device's name. */
    public final String deviceName;

    protected PassphraseProcess(String kind, boolean compromised, String deviceName) {
        this.kind = kind;
        this.compromised = compromised;
        this.deviceName = deviceName;
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Progress of a passphrase change or lost-device removal, as the process screen shows it; empty when none runs. */
public class DeviceState extends PassphraseState {
    /** The phase: running, done, failed or needs_password. */
    public final String status;
    /** The process kind. */
    public final String reason;
    public final List steps;
    public final String deviceName;
    public final String signOutName;
    public final List removedDevices;
    public final String error;
    public final boolean passwordRejected;
    public final boolean rateLimited;

    public DeviceState() {
        this(false, "", "", EmptyList.INSTANCE, "", "", EmptyList.INSTANCE, "", false, false);
    }

    protected DeviceState(boolean running, String status, String reason, List steps, String deviceName, String signOutName, List removedDevices,
            String error, boolean passwordRejected, boolean rateLimited) {
        super(running);
        this.status = status;
        this.reason = reason;
        this.steps = steps;
        this.deviceName = deviceName;
        this.signOutName = signOutName;
        this.removedDevices = removedDevices;
        this.error = error;
        this.passwordRejected = passwordRejected;
        this.rateLimited = rateLimited;
    }
}

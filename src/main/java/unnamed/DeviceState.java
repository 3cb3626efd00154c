package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Progress of a passphrase change or lost-device removal, as the process screen shows it; empty when none runs. */
public final class DeviceState extends PassphraseState {
    public DeviceState() {
        super(false);
    }

    public final String status = "";
    public final String reason = "";
    public final List steps = EmptyList.INSTANCE;
    public final String deviceName = "";
    public final String signOutName = "";
    public final List removedDevices = EmptyList.INSTANCE;
    public final String error = "";
    public final boolean passwordRejected = false;
    public final boolean rateLimited = false;
}

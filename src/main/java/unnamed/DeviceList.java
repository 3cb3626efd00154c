package unnamed;

import java.util.List;

/** The online account's devices, with the error and lock the server reported. */
public class DeviceList extends AccountState {
    public final String error;
    public final List devices;
    public final boolean loggedOut;
    public final LockWindow lock;

    public DeviceList(String error, List devices, boolean loggedOut, LockWindow lock) {
        super(lock);
        this.error = error;
        this.devices = devices;
        this.loggedOut = loggedOut;
        this.lock = lock;
    }
}

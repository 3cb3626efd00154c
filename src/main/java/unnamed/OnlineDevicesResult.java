package unnamed;

import kotlin.collections.EmptyList;

/** NativeCommandTask's name for DeviceList; the mask form (14) is an empty list with no error. */
public final class OnlineDevicesResult extends DeviceList {
    public OnlineDevicesResult(String error, java.util.List devices, boolean loggedOut, LockWindow lock) {
        super(error, devices, loggedOut, lock);
    }

    public OnlineDevicesResult(int mask) {
        this("", EmptyList.INSTANCE, false, null);
    }
}

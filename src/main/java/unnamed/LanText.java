package unnamed;

import java.util.List;

/** Texts of the local network card. */
public final class LanText {
    /** How many other devices are online, e.g. "2 of 3 other devices are online."; "" when alone. */
    public static String devicesSummary(LanStatus status) {
        int others = 0;
        int online = 0;
        for (LanDeviceEntry device : (List<LanDeviceEntry>) status.devices) {
            if (!device.isSelf) {
                others++;
                if (device.online) {
                    online++;
                }
            }
        }
        return others == 0 ? "" : online + " of " + others + " other " + (others == 1 ? "device is" : "devices are") + " online.";
    }
}

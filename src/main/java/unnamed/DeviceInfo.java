package unnamed;

import java.util.List;

/** A device of the online account as the lost-device form lists it. */
public final class DeviceInfo {
    public final String id;
    public final String name;
    public final String addedAt;
    public final String lastSeen;
    public final boolean current;
    public final boolean removed;

    public DeviceInfo(String id, String name, String addedAt, String lastSeen, boolean current, boolean removed) {
        this.id = id;
        this.name = name;
        this.addedAt = addedAt;
        this.lastSeen = lastSeen;
        this.current = current;
        this.removed = removed;
    }

    public final String label() {
        String label = Quoting.quote(name.length() != 0 ? name : id);
        return current ? label + " (this device)" : removed ? label + " (signed out)" : label;
    }

    /** When it was added and last seen; a name another listed device shares is pointed out, since only the dates tell them apart. */
    public final String describe(List devices) {
        String text = "added " + dateOrDash(addedAt) + ", last seen " + dateOrDash(lastSeen);
        for (Object other : devices) {
            if (other != this && ((DeviceInfo) other).name.equals(name)) {
                return text + "; another device has the same name";
            }
        }
        return text;
    }

    private static String dateOrDash(String iso) {
        String date = TimeFormat.formatDate(iso);
        return date.length() == 0 ? "-" : date;
    }
}

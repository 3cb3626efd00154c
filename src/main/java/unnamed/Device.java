package unnamed;

/** A device of the online account, as onlineDevices lists it. */
public final class Device {
    public final String id;
    public final String label;

    public Device(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public final String displayName() {
        return label.length() != 0 ? label : id;
    }
}

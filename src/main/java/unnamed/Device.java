package unnamed;

/** A device of the online account, as onlineDevices lists it. */
public final class Device {
    public final String id;
    public final String label;
    public final boolean current;

    public Device(String id, String label) {
        this(id, label, false);
    }

    public Device(String id, String label, boolean current) {
        this.id = id;
        this.label = label;
        this.current = current;
    }

    public final String displayName() {
        return label.length() != 0 ? label : id;
    }
}

package unnamed;

/** A local device of the lost-device form as its section reads it; rows are ExpandableRows. */
public class LocalDevice {
    public final String name;
    public final String addedAt;
    public final String addedBy;
    public final boolean marked;

    public LocalDevice(String name, String addedAt, String addedBy, boolean marked) {
        this.name = name;
        this.addedAt = addedAt;
        this.addedBy = addedBy;
        this.marked = marked;
    }
}

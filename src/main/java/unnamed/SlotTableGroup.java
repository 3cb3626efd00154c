package unnamed;

/** One group of a VersionedSlotTable table, read at the table version it was made at. */
public final class SlotTableGroup {
    public final VersionedSlotTable table;
    public final int group;
    public final int version;

    public SlotTableGroup(VersionedSlotTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}

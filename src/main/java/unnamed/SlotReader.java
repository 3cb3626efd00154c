package unnamed;

/** Reads a slot table; a node group keeps its node in its first slot. */
public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    public boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & 0x40000000) != 0;
    }

    public Object node(int group) {
        return isNode(group) ? table.slots[SlotTableUtils.slotStart(groups, group)] : null;
    }

    /** Index 2 of a group holds its parent, -1 at the root. */
    public int parent(int group) {
        return groups[group * 5 + 2];
    }

    public Object groupGet(int group, int index) {
        return table.slots[SlotTableUtils.slotStart(groups, group) + index];
    }

    public void close() {
        closed = true;
    }
}

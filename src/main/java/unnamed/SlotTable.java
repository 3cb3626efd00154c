package unnamed;

/**
 * The groups and slots of a composition, five ints a group (index 1 bit 30 marks a node, index 4
 * is the first slot). The real runtime keeps its table to itself, so the composer's table is
 * empty and lookups in it find nothing.
 */
public final class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;

    public SlotReader openReader() {
        return new SlotReader(this);
    }
}

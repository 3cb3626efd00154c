package unnamed;

/** Reads of a slot table's group array: five ints a group, index 4 is where its slots start. */
public final class SlotTableUtils {
    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
